/*
 * While playing, moves the start marker to the current playback point and refreshes the display;
 * playback continues, and when nothing is playing a click does nothing.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

public final class SetStartMarkerListener implements View.OnClickListener
{
	private RingtoneEditActivity activity;
	
	public SetStartMarkerListener(RingtoneEditActivity activity)
	{
		super();
		this.activity = activity;
	}
	
	public final void onClick(View view)
	{
		if(RingtoneEditActivity.isPlaying(this.activity))
		{
			// Adding the play start offset to the player position, e.g. 3000 + 10000 = 13000 ms,
			// gives the point converted to pixels.
			RingtoneEditActivity.setStartPos(this.activity, RingtoneEditActivity.getWaveformView(this.activity).millisecsToPixels(RingtoneEditActivity.getPlayer(this.activity).getCurrentPosition() + RingtoneEditActivity.getPlayStartOffset(this.activity)));
			RingtoneEditActivity.updateDisplay(this.activity);
		}
	}
}
