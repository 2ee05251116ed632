/*
 * Zooms the waveform in one step and copies the view's recomputed positions back into the editor.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

public final class SaveListener implements View.OnClickListener
{
	private RingtoneEditActivity activity;
	
	public SaveListener(RingtoneEditActivity activity)
	{
		super();
		this.activity = activity;
	}
	
	public final void onClick(View view)
	{
		// zoomIn runs first because the start, end, max and offset values read next are the ones
		// the waveform recomputes for the new zoom.
		RingtoneEditActivity.getWaveformView(this.activity).zoomIn();
		RingtoneEditActivity.setStartPos(this.activity, RingtoneEditActivity.getWaveformView(this.activity).start);
		RingtoneEditActivity.setEndPos(this.activity, RingtoneEditActivity.getWaveformView(this.activity).end);
		RingtoneEditActivity.setMaxPos(this.activity, RingtoneEditActivity.getWaveformView(this.activity).maxPos());
		RingtoneEditActivity.setOffset(this.activity, RingtoneEditActivity.getWaveformView(this.activity).offset);
		// The offset goal is set to the offset just copied, so the two agree after the zoom.
		RingtoneEditActivity.setOffsetGoal(this.activity, RingtoneEditActivity.getOffset(this.activity));
		// These run last so that they see the copied values.
		RingtoneEditActivity.onZoomChanged(this.activity);
		RingtoneEditActivity.updateDisplay(this.activity);
	}
}
