package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

public final class ToggleSearchClickListener implements View.OnClickListener
{
	private ListFileActivity activity;
	public ToggleSearchClickListener( ListFileActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onClick( View view )
	{
		// The action menu always closes, whichever way the search bar is toggled.
		ListFileActivity.getActionMenu( activity ).setVisibility( View.GONE );
		if( ListFileActivity.getSearchLayout( activity ).isShown( ) )
		{
			// Focus is cleared and the keyboard hidden through the view's window token before the
			// bar disappears.
			ListFileActivity.getSearchView( activity ).clearFocus( );
			InputMethodManager imm = (InputMethodManager) activity.getSystemService( Activity.INPUT_METHOD_SERVICE );
			imm.hideSoftInputFromWindow( ListFileActivity.getSearchView( activity ).getWindowToken( ), 0 );
			ListFileActivity.getSearchLayout( activity ).setVisibility( View.GONE );
		}
		else
		{
			ListFileActivity.getSearchLayout( activity ).setVisibility( View.VISIBLE );
			// The view must take focus before showSoftInput, which acts on the focused view.
			// SHOW_IMPLICIT is only a hint, so the keyboard may not appear.
			ListFileActivity.getSearchView( activity ).requestFocus( );
			InputMethodManager imm = (InputMethodManager) activity.getSystemService( Activity.INPUT_METHOD_SERVICE );
			imm.showSoftInput( ListFileActivity.getSearchView( activity ), InputMethodManager.SHOW_IMPLICIT );
		}
	}
}
