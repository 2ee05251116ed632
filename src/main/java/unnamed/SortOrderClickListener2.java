/*
 * Click listener on the list screen that switches the sort order to ascending. Afterwards it
 * re-sorts the adapter by the stored sort type, keeps the selection on the same file, hides the
 * sort options panel and updates the sort indicators.
 */
package unnamed;

import android.view.View;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

public final class SortOrderClickListener2 implements View.OnClickListener {
    private ListFileActivity activity;

    public SortOrderClickListener2(ListFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Work happens only when the stored order is descending. The toggle below therefore always
        // stores true, and a click while already ascending changes nothing.
        if (!SoundRecorderPreferenceActivity.getSortAscending(ListFileActivity.getActivityContext(activity))) {
            SoundRecorderPreferenceActivity.setSortAscending(ListFileActivity.getActivityContext(activity), !SoundRecorderPreferenceActivity.getSortAscending(ListFileActivity.getActivityContext(activity)));
            // Sort types 4, 3, 2 and 1 select size, duration, name and date. Any other stored type
            // skips re-sorting but still runs the UI updates below.
            if (SoundRecorderPreferenceActivity.getSortType(ListFileActivity.getActivityContext(activity)) == 4) {
                activity.adapter.sortBySize(SoundRecorderPreferenceActivity.getSortAscending(ListFileActivity.getActivityContext(activity)));
            } else if (SoundRecorderPreferenceActivity.getSortType(ListFileActivity.getActivityContext(activity)) == 3) {
                activity.adapter.sortByDuration(SoundRecorderPreferenceActivity.getSortAscending(ListFileActivity.getActivityContext(activity)));
            } else if (SoundRecorderPreferenceActivity.getSortType(ListFileActivity.getActivityContext(activity)) == 2) {
                activity.adapter.sortByName(SoundRecorderPreferenceActivity.getSortAscending(ListFileActivity.getActivityContext(activity)));
            } else if (SoundRecorderPreferenceActivity.getSortType(ListFileActivity.getActivityContext(activity)) == 1) {
                activity.adapter.sortByDate(SoundRecorderPreferenceActivity.getSortAscending(ListFileActivity.getActivityContext(activity)));
            }
            activity.adapter.notifyDataSetChanged();
            // After sorting, rows have moved, so the selected index is looked up again by the
            // file's path, not kept by position.
            FileListAdapter.setSelectedPosition(FileListAdapter.indexOfPath(ListFileActivity.getSelectedFilePath(activity)));
            ListFileActivity.getLayoutSortOption(activity).setVisibility(View.GONE);
            activity.showSortOrder(SoundRecorderPreferenceActivity.getSortAscending(ListFileActivity.getActivityContext(activity)));
            ListFileActivity.selectSortType(activity, SoundRecorderPreferenceActivity.getSortType(ListFileActivity.getActivityContext(activity)));
        }
    }
}
