/*
 * Click handler that plays the selected recording: after clearing the search it checks that a row
 * is selected and that its file still exists, then opens the player.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

public final class PlayRecordingClickListener implements View.OnClickListener
{
	private ListFileActivity activity;
	public PlayRecordingClickListener( ListFileActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onClick( View view )
	{
		ListFileActivity.resetSearch( activity );

		// Position -1 means no selection.
		if( FileListAdapter.getSelectedPosition( ) != -1 )
		{
			if( activity.adapter.getRecording( FileListAdapter.getSelectedPosition( ) ).file.exists( ) )
			{
				ListFileActivity.openFilePlay( activity, FileListAdapter.getSelectedPosition( ) );
				// Swaps in the enter and exit animations for the pending window transition; this
				// call must follow the call that starts or finishes an activity.
				activity.overridePendingTransition( media.voicerecorder.audiorecorder.callrecorder.R.anim.enter,
						media.voicerecorder.audiorecorder.callrecorder.R.anim.exit );
			}
		}
	}
}
