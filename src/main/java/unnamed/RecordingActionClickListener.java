/*
 * Click handler that clears the list search and then opens ListFileActivity's delete dialog for
 * the adapter's selected position.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

public final class RecordingActionClickListener implements View.OnClickListener
{
	private ListFileActivity activity;
	public RecordingActionClickListener( ListFileActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onClick( View view )
	{
		ListFileActivity.resetSearch( activity );
		// The position is passed unchecked, so -1 reaches the dialog when nothing is selected.
		ListFileActivity.showDeleteDialog( activity, FileListAdapter.getSelectedPosition( ) );
	}
}
