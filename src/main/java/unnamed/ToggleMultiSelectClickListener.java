package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;
import media.voicerecorder.audiorecorder.callrecorder.mediaplayer.ServiceMediaPlayer;

public final class ToggleMultiSelectClickListener implements View.OnClickListener
{
	private ListFileActivity activity;
	public ToggleMultiSelectClickListener( ListFileActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onClick( View view )
	{
		// Every menu, the item actions and the current selection are cleared before the mode
		// switches.
		ListFileActivity.getActionMenu( activity ).setVisibility( View.GONE );

		// -1 marks no selected item, matching the checks made elsewhere.
		FileListAdapter.setSelectedPosition( -1 );
		ListFileActivity.getItemActionsLayout( activity ).setVisibility( View.GONE );

		if( ListFileActivity.getSortMenu( activity ).getVisibility( ) == View.VISIBLE )
		{
			ListFileActivity.getSortMenu( activity ).setVisibility( View.GONE );
		}

		//Hide the soft input keyboard
		if( ListFileActivity.getSearchLayout( activity ).isShown( ) )
		{
			ListFileActivity.getSearchView( activity ).clearFocus( );
			InputMethodManager imm = (InputMethodManager) activity.getSystemService( Activity.INPUT_METHOD_SERVICE );
			imm.hideSoftInputFromWindow( ListFileActivity.getSearchView( activity ).getWindowToken( ), 0 );
		}

		//Leave selection mode if the overlay is shown
		if( ListFileActivity.getSelectOverlay( activity ).isShown( ) )
		{
			// Leaving selection mode resets the progress bar, hides the overlay and restores the
			// default toolbar.
			ListFileActivity.getSelectProgressBar( activity ).setProgress( 0 );
			ListFileActivity.getSelectOverlay( activity ).setVisibility( View.GONE );
			activity.adapter.setSelectionMode( false );

			ListFileActivity.getDefaultToolbar( activity ).setVisibility( View.VISIBLE );
			ListFileActivity.getSelectionToolbar( activity ).setVisibility( View.GONE );
		}
		else //Activate selection mode
		{
			// Entering selection mode relabels the delete action and shows the overlay.
			ListFileActivity.getDeleteLabel( activity ).setText( activity.getResources( ).getString( R.string.dialog_delete ) );

			ListFileActivity.getSelectOverlay( activity ).setVisibility( View.VISIBLE );
			activity.adapter.setSelectionMode( true );

			if( !activity.adapter.selectionMode )
			{
				ListFileActivity.getDefaultToolbar( activity ).setVisibility( View.GONE );
				ListFileActivity.getSelectionToolbar( activity ).setVisibility( View.VISIBLE );
			}

			// The player is hidden and playback stopped so no recording keeps playing while items
			// are selected.
			ListFileActivity.getPlayerLayout( activity ).setVisibility( View.GONE );
			ServiceMediaPlayer.stopPlayback( ListFileActivity.getContext( activity ) );
		}
	}
}
