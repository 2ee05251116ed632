/*
 * Opens the sort menu after closing the action menu, widening it to fit the longest of its six
 * labels: two directions and four sort keys. Unlike the action menu handler, it always shows the
 * menu and never toggles it.
 */
package unnamed;

import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;

public final class ToggleSortOptionsClickListener implements View.OnClickListener
{
	private ListFileActivity activity;
	public ToggleSortOptionsClickListener( ListFileActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onClick( View view )
	{
		ListFileActivity.getLayoutMenuOption( activity ).setVisibility( View.GONE );
		ViewGroup.LayoutParams params = ListFileActivity.getLayoutSortOption( activity ).getLayoutParams( );
		String texts[] = new String[6];
		texts[0] = activity.getString( R.string.descending );
		texts[1] = activity.getString( R.string.ascending );
		texts[2] = activity.getString( R.string.sort_date );
		texts[3] = activity.getString( R.string.sort_duration );
		texts[4] = activity.getString( R.string.sort_name );
		texts[5] = activity.getString( R.string.sort_size );
		float basePixel = 60;
		// Size the menu to fit its longest entry plus padding
		String largestText = texts[0];
		// The longest label is picked by character count, not by pixel width; on a tie the first
		// one stays.
		for( int i = 0; i < texts.length; i++ )
		{
			if( largestText.length( ) < texts[i].length( ) )
			{
				largestText = texts[i];
			}
		}
		// 60 dp converted to pixels for this screen, e.g. 180 px at density 3.
		float padding = TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, basePixel, activity.getResources( ).getDisplayMetrics( ) );
		TextView textView = new TextView( activity );
		textView.getTextSize( );
		Paint paint = new Paint( );
		// The text size comes from a default TextView.
		paint.setTextSize( textView.getTextSize( ) );
		// E.g. a 150 px label plus 180 px padding sets the width to 330; this is set in place
		// before the view is shown.
		params.width = (int) ( paint.measureText( largestText, 0, largestText.length( ) ) + padding );
		ListFileActivity.getLayoutSortOption( activity ).setVisibility( View.VISIBLE );
	}
}
