/*
 * Click handler that shares the selected recording through the system chooser. It resolves the
 * selected row's file and sends it only if the file exists.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;

public final class ShareRecordingClickListener implements View.OnClickListener
{
	private ListFileActivity activity;
	public ShareRecordingClickListener( ListFileActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onClick( View view )
	{
		ListFileActivity.resetSearch( activity );
		try
		{
			// -1 means no selection, so nothing is shared.
			if( FileListAdapter.getSelectedPosition( ) != -1 )
			{
				File file = new File( activity.adapter.getRecording( FileListAdapter.getSelectedPosition( ) ).file.getPath( ) );

				if( file.exists( ) )
				{
					Intent intent = new Intent( Intent.ACTION_SEND );
					// The intent carries an empty recipient list, the file as a file URI stream
					// and the fixed type audio/mpeg whatever the file's format; the chooser title
					// comes from R.string.common_share.
					intent.putExtra( Intent.EXTRA_EMAIL, new String[] {""} );
					intent.putExtra( Intent.EXTRA_STREAM, Uri.fromFile( file ) );
					intent.setType( "audio/mpeg" );
					activity.startActivity( Intent.createChooser( intent, activity.getResources( ).getString( R.string.common_share ) ) );
				}
			}
		}
		catch( Exception e )
		{
			// Failures anywhere above, including resolving the row or starting the chooser, are
			// only logged.
			e.printStackTrace( );
		}
	}
}
