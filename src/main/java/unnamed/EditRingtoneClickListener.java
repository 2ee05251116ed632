/*
 * Click handler that stops playback and opens the selected recording in RingtoneEditActivity for
 * editing. It reads the adapter's static selected position and resolves that recording's file, and
 * it launches only if the file exists on disk.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.misoundrecorder.RecorderService;

import java.io.File;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;
import media.voicerecorder.audiorecorder.callrecorder.mediaplayer.ServiceMediaPlayer;
import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

public final class EditRingtoneClickListener implements View.OnClickListener
{
	private ListFileActivity activity;
	public EditRingtoneClickListener( ListFileActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onClick( View view )
	{
		ListFileActivity.resetSearch( activity );
		// Command 2 with argument -1 goes to the media player service before the editor opens.
		ServiceMediaPlayer.sendCommand( ListFileActivity.getActivityContext( activity ), null, 2, -1 );

		// -1 means no recording is selected, so nothing is launched.
		if( FileListAdapter.getSelectedPosition( ) != -1 )
		{
			File file = new File( activity.adapter.getRecording( FileListAdapter.getSelectedPosition( ) ).file.getPath( ) );

			if( file.exists( ) )
			{
				try
				{
					RecorderService.isStartCut = true;
					Intent intent = new Intent( Intent.ACTION_EDIT, Uri.parse( file.getPath( ) ) );
					intent.setClassName( activity.getPackageName( ), RingtoneEditActivity.class.getName( ) );
					// Explicit intent: ACTION_EDIT with the file path as data, bound by class name
					// to the in-app editor; request code 1 identifies the result in
					// onActivityResult.
					activity.startActivityForResult( intent, 1 );
				}
				catch( Exception ex )
				{
					ex.printStackTrace( );
				}
			}
		}
	}
}
