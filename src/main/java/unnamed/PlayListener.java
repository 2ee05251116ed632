/*
 * Forwards play-button clicks to RingtoneEditActivity.onPlayClicked for the activity given at
 * construction; the activity decides what a click does.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

public final class PlayListener implements View.OnClickListener
{
	private RingtoneEditActivity activity;
	
	public PlayListener(RingtoneEditActivity activity)
	{
		super();
		this.activity = activity;
	}
	
	public final void onClick(View view)
	{
		RingtoneEditActivity.onPlayClicked(this.activity);
	}
}
