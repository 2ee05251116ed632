package unnamed;

import android.view.View;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

public final class SortType4ClickListener implements View.OnClickListener
{
	private ListFileActivity activity;
	public SortType4ClickListener( ListFileActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onClick( View view )
	{
		// Tapping the active sort type again flips the direction. Choosing a different type only
		// sets the type.
		if( SoundRecorderPreferenceActivity.getSortType( ListFileActivity.getContext( activity ) ) == 4 )
		{
			SoundRecorderPreferenceActivity.setSortDirection( ListFileActivity.getContext( activity ), !SoundRecorderPreferenceActivity.getSortAscending( ListFileActivity.getContext( activity ) ) );
			SoundRecorderPreferenceActivity.setSortAscending( ListFileActivity.getContext( activity ), !SoundRecorderPreferenceActivity.getSortAscending( ListFileActivity.getContext( activity ) ) );
		}
		else
		{
			SoundRecorderPreferenceActivity.setSortType( ListFileActivity.getContext( activity ), 4 );
		}
		// Sorts by size with the stored direction and refreshes the list.
		activity.adapter.sortBySize( SoundRecorderPreferenceActivity.getSortAscending( ListFileActivity.getContext( activity ) ) );
		activity.adapter.notifyDataSetChanged( );
		// After reordering, the selection is found again by path, so the same recording stays
		// selected at its new position.
		FileListAdapter.setSelectedPosition( FileListAdapter.indexOfPath( ListFileActivity.getSelectedPath( activity ) ) );
		ListFileActivity.getSortMenu( activity ).setVisibility( View.GONE );
		// The direction and type indicators are updated last, from the stored preferences.
		activity.updateSortDirection( SoundRecorderPreferenceActivity.getSortAscending( ListFileActivity.getContext( activity ) ) );
		ListFileActivity.updateSortType( activity, SoundRecorderPreferenceActivity.getSortType( ListFileActivity.getContext( activity ) ) );
	}
}
