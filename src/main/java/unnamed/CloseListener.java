/*
 * Closes the ringtone editor on click by finishing the RingtoneEditActivity passed to the
 * constructor, with no save or prompt.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

public final class CloseListener implements View.OnClickListener
{
	private RingtoneEditActivity activity;
	
	public CloseListener(RingtoneEditActivity activity)
	{
		super();
		this.activity = activity;
	}
	
	public final void onClick(View view)
	{
		this.activity.finish();
	}
}
