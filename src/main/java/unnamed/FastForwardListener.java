/*
 * Skips playback forward in the ringtone editor or, when nothing is playing, gives focus to the
 * end marker and starts a marker touch on it.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

public final class FastForwardListener implements View.OnClickListener
{
	private RingtoneEditActivity activity;
	
	public FastForwardListener(RingtoneEditActivity activity)
	{
		super();
		this.activity = activity;
	}
	
	public final void onClick(View view)
	{
		if(RingtoneEditActivity.isPlaying(this.activity))
		{
			// Adds five seconds. For example, at 58000 ms with the play end at 60000 ms, the
			// target of 63000 is clamped to 60000, so the seek never passes the end of the
			// selection.
			int position = RingtoneEditActivity.getPlayer(this.activity).getCurrentPosition() + 5000;
			if(position > RingtoneEditActivity.getPlayEndMsec(this.activity))
			{
				position = RingtoneEditActivity.getPlayEndMsec(this.activity);
			}
			
			RingtoneEditActivity.getPlayer(this.activity).seekTo(position);
		}
		else
		{
			RingtoneEditActivity.getEndMarker(this.activity).requestFocus();
			this.activity.onMarkerTouchStart(RingtoneEditActivity.getEndMarker(this.activity));
		}
	}
}
