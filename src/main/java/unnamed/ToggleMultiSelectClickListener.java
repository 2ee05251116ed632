/*
 * Switches the recordings list in and out of multi-select mode. Each tap first closes the action
 * menu, sort menu and keyboard, clears the selected position and hides the control layout. Whether
 * the bottom list bar is shown decides the direction. Entering swaps the normal list for the
 * selection list, labels the OK button with the delete text and stops playback; leaving reverses
 * the lists and resets the seek bar.
 */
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
		ListFileActivity.getLayoutMenuOption( activity ).setVisibility( View.GONE );

		// -1 marks no selection, which the play, share and edit handlers check.
		FileListAdapter.setSelectedPosition( -1 );
		ListFileActivity.getLayoutControl( activity ).setVisibility( View.GONE );

		if( ListFileActivity.getLayoutSortOption( activity ).getVisibility( ) == View.VISIBLE )
		{
			ListFileActivity.getLayoutSortOption( activity ).setVisibility( View.GONE );
		}

		//Hide the soft input keyboard
		if( ListFileActivity.getLayoutSearch( activity ).isShown( ) )
		{
			ListFileActivity.getEdtSearch( activity ).clearFocus( );
			InputMethodManager imm = (InputMethodManager) activity.getSystemService( Activity.INPUT_METHOD_SERVICE );
			imm.hideSoftInputFromWindow( ListFileActivity.getEdtSearch( activity ).getWindowToken( ), 0 );
		}

		//Leave selection mode if the overlay is shown
		if( ListFileActivity.getLayoutBottomList( activity ).isShown( ) )
		{
			ListFileActivity.getSeekBar( activity ).setProgress( 0 );
			ListFileActivity.getLayoutBottomList( activity ).setVisibility( View.GONE );
			activity.adapter.setSelectionMode( false );

			ListFileActivity.getListViewFile( activity ).setVisibility( View.VISIBLE );
			ListFileActivity.getListViewSelect( activity ).setVisibility( View.GONE );
		}
		else //Activate selection mode
		{
			ListFileActivity.getBtnOkList( activity ).setText( activity.getResources( ).getString( R.string.dialog_delete ) );

			ListFileActivity.getLayoutBottomList( activity ).setVisibility( View.VISIBLE );
			activity.adapter.setSelectionMode( true );

			// The lists swap only if the adapter's selectionMode field is true after the setter.
			if( activity.adapter.selectionMode )
			{
				ListFileActivity.getListViewFile( activity ).setVisibility( View.GONE );
				ListFileActivity.getListViewSelect( activity ).setVisibility( View.VISIBLE );
			}

			ListFileActivity.getLayoutSlide( activity ).setVisibility( View.GONE );
			// Any playing recording is stopped when selection starts.
			ServiceMediaPlayer.stop( ListFileActivity.getActivityContext( activity ) );
		}
	}
}
