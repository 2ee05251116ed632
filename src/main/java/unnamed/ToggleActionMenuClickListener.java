/*
 * Toggles the list's action menu. If the menu or the sort options are showing, both are hidden;
 * otherwise the menu is widened to fit the longest of its three labels and then shown.
 */
package unnamed;

import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;

public final class ToggleActionMenuClickListener implements View.OnClickListener
{
	private ListFileActivity activity;
	public ToggleActionMenuClickListener( ListFileActivity activity )
	{
		this.activity = activity;
	}

		 @Override
		 public final void onClick( View view )
		 {
			 if( ListFileActivity.getLayoutMenuOption( activity ).isShown( ) || ListFileActivity.getLayoutSortOption( activity ).isShown( ) )
			 {
				 ListFileActivity.getLayoutMenuOption( activity ).setVisibility( View.GONE );
				 ListFileActivity.getLayoutSortOption( activity ).setVisibility( View.GONE );
			 }
			 else
			 {
				 ViewGroup.LayoutParams params = ListFileActivity.getLayoutMenuOption( activity ).getLayoutParams( );
				 String texts[] = new String[3];
				 texts[0] = activity.getString( R.string.tv_delete_multi );
				 texts[1] = activity.getString( R.string.tv_sort );
				 texts[2] = activity.getString( R.string.query_hint );
				 // Base padding in dp, converted to pixels for the screen below; e.g. 120 px at
				 // density 2.
				 float basePixel = 60;
				 // Size the menu to fit its longest entry plus padding
				 String largestText = texts[0];
				 // The longest label is picked by character count, not by measured width; on a tie
				 // the earlier label stays.
				 for( int i = 0; i < texts.length; i++ )
				 {
					 if( largestText.length( ) < texts[i].length( ) )
					 {
						 largestText = texts[i];
					 }
				 }
				 float padding = TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, basePixel, activity.getResources( ).getDisplayMetrics( ) );
				 TextView textView = new TextView( activity );
				 textView.getTextSize( );
				 Paint paint = new Paint( );
				 // The paint takes a default TextView's text size, so the measurement follows
				 // standard text rather than the menu's own styling.
				 paint.setTextSize( textView.getTextSize( ) );
				 // E.g. a label measuring 180 px plus 120 px padding gives a width of 300 px; the
				 // params are changed in place before the menu is shown.
				 params.width = (int) ( paint.measureText( largestText, 0, largestText.length( ) ) + padding );
				 ListFileActivity.getLayoutMenuOption( activity ).setVisibility( View.VISIBLE );
			 }
		 }
}
