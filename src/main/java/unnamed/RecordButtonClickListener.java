/*
 * Record toggle that asks RecorderService whether a recording is running. If none is, it starts
 * one; if one is, it stops the activity's updates, stops the recording and opens the rename dialog
 * for the new file.
 */
package unnamed;

import android.view.View;

import com.android.misoundrecorder.RecorderService;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;

public final class RecordButtonClickListener implements View.OnClickListener
{
	private MainActivity activity;
	public RecordButtonClickListener( MainActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onClick( View view )
	{
		if( !RecorderService.isRecording( ) )
		{
			MainActivity.startRecording( activity );
		}
		else
		{
			MainActivity.stopUpdating( activity , 1 );
			MainActivity.stopRecording( activity );
			// The path comes from RecorderService after the recording has stopped.
			MainActivity.showRenameDialog( activity, RecorderService.getFilePath( ), true );
		}
	}
}
