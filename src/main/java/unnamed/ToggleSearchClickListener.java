/*
 * Shows or hides the search bar after closing the action menu. Hiding clears the search field's
 * focus and dismisses the keyboard before removing the bar; showing makes the bar visible, focuses
 * the field and asks for the keyboard.
 */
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
		ListFileActivity.getLayoutMenuOption( activity ).setVisibility( View.GONE );
		if( ListFileActivity.getLayoutSearch( activity ).isShown( ) )
		{
			ListFileActivity.getEdtSearch( activity ).clearFocus( );
			InputMethodManager imm = (InputMethodManager) activity.getSystemService( Activity.INPUT_METHOD_SERVICE );
			imm.hideSoftInputFromWindow( ListFileActivity.getEdtSearch( activity ).getWindowToken( ), 0 );
			ListFileActivity.getLayoutSearch( activity ).setVisibility( View.GONE );
		}
		else
		{
			// The bar is made visible before requestFocus, since a GONE view cannot take focus.
			ListFileActivity.getLayoutSearch( activity ).setVisibility( View.VISIBLE );
			ListFileActivity.getEdtSearch( activity ).requestFocus( );
			InputMethodManager imm = (InputMethodManager) activity.getSystemService( Activity.INPUT_METHOD_SERVICE );
			// SHOW_IMPLICIT is a soft request that the input method may ignore.
			imm.showSoftInput( ListFileActivity.getEdtSearch( activity ), InputMethodManager.SHOW_IMPLICIT );
		}
	}
}
