/*
 * Skips playback back in the ringtone editor or, when nothing is playing, gives focus to the start
 * marker and starts a marker touch on it.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

public final class RewindListener implements View.OnClickListener
{
	private RingtoneEditActivity activity;
	
	public RewindListener(RingtoneEditActivity activity)
	{
		super();
		this.activity = activity;
	}
	
	public final void onClick(View view)
	{
		if(RingtoneEditActivity.isPlaying(this.activity))
		{
			// Subtracts five seconds. For example, at 12000 ms with the play start at 10000 ms,
			// the target of 7000 is raised to 10000, so the seek never goes before the start of
			// the selection.
			int position = RingtoneEditActivity.getPlayer(this.activity).getCurrentPosition() - 5000;
			if(position < RingtoneEditActivity.getPlayStartMsec(this.activity))
			{
				position = RingtoneEditActivity.getPlayStartMsec(this.activity);
			}
			
			RingtoneEditActivity.getPlayer(this.activity).seekTo(position);
		}
		else
		{
			RingtoneEditActivity.getStartMarker(this.activity).requestFocus();
			this.activity.onMarkerTouchStart(RingtoneEditActivity.getStartMarker(this.activity));
		}
	}
}
