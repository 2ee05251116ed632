/*
 * Click handler that clears the list search and opens ListFileActivity's rename dialog for the
 * adapter's selected position.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

public final class DeleteRecordingClickListener implements View.OnClickListener
{
	private ListFileActivity activity;
	public DeleteRecordingClickListener( ListFileActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onClick( View view )
	{
		ListFileActivity.resetSearch( activity );
		// Any exception from opening the dialog is swallowed, so a failure leaves the screen
		// unchanged.
		try
		{
			ListFileActivity.showRenameDialog( activity, FileListAdapter.getSelectedPosition( ) );
		}
		catch( Exception e )
		{
		}
	}
}
