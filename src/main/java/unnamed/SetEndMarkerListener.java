/*
 * While playing, moves the end marker to the current playback point, refreshes the display and
 * pauses playback; when nothing is playing, a click does nothing.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

public final class SetEndMarkerListener implements View.OnClickListener
{
	private RingtoneEditActivity activity;
	
	public SetEndMarkerListener(RingtoneEditActivity activity)
	{
		super();
		this.activity = activity;
	}
	
	public final void onClick(View view)
	{
		if(RingtoneEditActivity.isPlaying(this.activity))
		{
			// Adding the play start offset to the player position, e.g. 3000 + 10000 = 13000 ms,
			// gives the point that millisecsToPixels converts to waveform pixels.
			RingtoneEditActivity.setEndPos(this.activity, RingtoneEditActivity.getWaveformView(this.activity).millisecsToPixels(RingtoneEditActivity.getPlayer(this.activity).getCurrentPosition() + RingtoneEditActivity.getPlayStartOffset(this.activity)));
			RingtoneEditActivity.updateDisplay(this.activity);
			RingtoneEditActivity.pausePlayback(this.activity);
		}
	}
}
