package unnamed;

import android.view.View;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

/**
 * Flips the list's sort direction to ascending and re-sorts by the stored sort type.
 */
public final class SortOrderClickListener2 implements View.OnClickListener {
    private ListFileActivity activity;

    public SortOrderClickListener2(ListFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Acts only while the stored order is descending. The flip below then always yields
        // ascending, so clicking while already ascending changes nothing.
        if (!SoundRecorderPreferenceActivity.getSortAscending(ListFileActivity.getContext(activity))) {
            SoundRecorderPreferenceActivity.setSortAscending(ListFileActivity.getContext(activity), !SoundRecorderPreferenceActivity.getSortAscending(ListFileActivity.getContext(activity)));
            // Sort types 1 to 4 each call their own adapter method. Any other stored type keeps
            // the current order but still refreshes the view and menu below.
            if (SoundRecorderPreferenceActivity.getSortType(ListFileActivity.getContext(activity)) == 4) {
                activity.adapter.applySortType4(SoundRecorderPreferenceActivity.getSortAscending(ListFileActivity.getContext(activity)));
            } else if (SoundRecorderPreferenceActivity.getSortType(ListFileActivity.getContext(activity)) == 3) {
                activity.adapter.applySortType3(SoundRecorderPreferenceActivity.getSortAscending(ListFileActivity.getContext(activity)));
            } else if (SoundRecorderPreferenceActivity.getSortType(ListFileActivity.getContext(activity)) == 2) {
                activity.adapter.applySortType2(SoundRecorderPreferenceActivity.getSortAscending(ListFileActivity.getContext(activity)));
            } else if (SoundRecorderPreferenceActivity.getSortType(ListFileActivity.getContext(activity)) == 1) {
                activity.adapter.applySortType1(SoundRecorderPreferenceActivity.getSortAscending(ListFileActivity.getContext(activity)));
            }
            activity.adapter.notifyDataSetChanged();
            FileListAdapter.scanFiles(FileListAdapter.indexOfPath(ListFileActivity.getCurrentDirectory(activity)));
            // The sort menu is hidden only after the new order has been applied and the files
            // rescanned.
            ListFileActivity.getSortMenu(activity).setVisibility(View.GONE);
            activity.showSortOrder(SoundRecorderPreferenceActivity.getSortAscending(ListFileActivity.getContext(activity)));
            ListFileActivity.updateSortType(activity, SoundRecorderPreferenceActivity.getSortType(ListFileActivity.getContext(activity)));
        }
    }
}
