/*
 * Confirm handler for the exit dialog: it first sets the activity's back-exit flag to true, then
 * dismisses the dialog from MainActivity.getExitDialog, and last calls runDelayed.
 */
package unnamed;

import android.content.DialogInterface;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener
{
	private MainActivity activity;
	public ConfirmDialogClickListener( MainActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onClick( DialogInterface dialogInterface, int v )
	{
		MainActivity.allowBackExit( activity, true );
		MainActivity.getExitDialog( activity ).dismiss( );
		MainActivity.runDelayed( activity );
	}
}
