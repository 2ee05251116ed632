/*
 * Date sort option for the recordings list, stored as sort type 1. Tapping it while date sort is
 * active flips the direction, and tapping it from another type switches to date and keeps the
 * stored direction. Either way it re-sorts, restores the selection, hides the sort menu and
 * refreshes the indicators.
 */
package unnamed;

import android.view.View;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

public final class SortType1ClickListener implements View.OnClickListener
{
	private ListFileActivity activity;
	public SortType1ClickListener( ListFileActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onClick( View view )
	{
		// E.g. type 1 ascending: a tap stores descending. Each setter gets the negation of the
		// ascending flag as read just before it.
		if( SoundRecorderPreferenceActivity.getSortType( ListFileActivity.getActivityContext( activity ) ) == 1 )
		{
			SoundRecorderPreferenceActivity.setSortDirection( ListFileActivity.getActivityContext( activity ), !SoundRecorderPreferenceActivity.getSortAscending( ListFileActivity.getActivityContext( activity ) ) );
			SoundRecorderPreferenceActivity.setSortAscending( ListFileActivity.getActivityContext( activity ), !SoundRecorderPreferenceActivity.getSortAscending( ListFileActivity.getActivityContext( activity ) ) );
		}
		else
		{
			SoundRecorderPreferenceActivity.setSortType( ListFileActivity.getActivityContext( activity ), 1 );
		}
		activity.adapter.sortByDate( SoundRecorderPreferenceActivity.getSortAscending( ListFileActivity.getActivityContext( activity ) ) );
		activity.adapter.notifyDataSetChanged( );
		// Sorting moves rows, so the selection is looked up again by the selected file's path to
		// stay on the same recording.
		FileListAdapter.setSelectedPosition( FileListAdapter.indexOfPath( ListFileActivity.getSelectedFilePath( activity ) ) );
		ListFileActivity.getLayoutSortOption( activity ).setVisibility( View.GONE );
		activity.showSortOrder( SoundRecorderPreferenceActivity.getSortAscending( ListFileActivity.getActivityContext( activity ) ) );
		ListFileActivity.selectSortType( activity, SoundRecorderPreferenceActivity.getSortType( ListFileActivity.getActivityContext( activity ) ) );
	}
}
