/*
 * Seek bar listener for list playback: when a drag starts and when it ends, it sends command 5
 * with the bar's progress to the media player service and stores that progress in
 * ListFileActivity.
 */
package unnamed;

import android.widget.SeekBar;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;
import media.voicerecorder.audiorecorder.callrecorder.mediaplayer.ServiceMediaPlayer;

public final class PlaybackSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
	private ListFileActivity activity;
	public PlaybackSeekBarListener( ListFileActivity activity )
	{
		this.activity = activity;
	}

	/**
	 * Left empty, so moving the thumb does not seek continuously, and progress set from code sends
	 * no command; seeking happens only at touch start and stop.
	 */
	@Override
	public final void onProgressChanged( SeekBar seekBar, int soundTrackPosition, boolean fromUser )
	{

	}

	@Override
	public final void onStopTrackingTouch( SeekBar seekBar )
	{
		ServiceMediaPlayer.sendCommand( ListFileActivity.getActivityContext( activity ), null, 5, seekBar.getProgress( ) );
		ListFileActivity.setProgressPosition( activity, seekBar.getProgress( ) );
	}

	@Override
	public final void onStartTrackingTouch( SeekBar seekBar )
	{
		ServiceMediaPlayer.sendCommand( ListFileActivity.getActivityContext( activity ), null, 5, seekBar.getProgress( ) );
		ListFileActivity.setProgressPosition( activity, seekBar.getProgress( ) );
	}
}
