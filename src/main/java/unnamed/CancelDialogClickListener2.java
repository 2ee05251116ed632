/*
 * Dialog button listener that cancels the dialog it belongs to; the activity passed in is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;

public final class CancelDialogClickListener2 implements DialogInterface.OnClickListener
{
	public CancelDialogClickListener2( MainActivity activity )
	{
	}

	@Override
	public final void onClick( DialogInterface dialog, int view )
	{
		// cancel, unlike dismiss, also fires any cancel listener set on the dialog.
		dialog.cancel( );
	}
}
