/*
 * Click handler that flips the file list from ascending to descending order. It saves the new
 * direction, re-sorts the adapter by the stored sort type, restores the selection by path and
 * updates the sort controls.
 */
package unnamed;

import android.view.View;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

public final class SortOrderClickListener implements View.OnClickListener {

  private ListFileActivity activity;

  public SortOrderClickListener(ListFileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // Only acts when the current order is ascending; a click while descending does nothing.
    if (SoundRecorderPreferenceActivity.getSortAscending(ListFileActivity.getActivityContext(activity))) {
      // Since ascending is true here, this stores false, and every later getSortAscending call in
      // this method returns that new value.
      SoundRecorderPreferenceActivity.setSortAscending(ListFileActivity.getActivityContext(activity),
          !SoundRecorderPreferenceActivity.getSortAscending(ListFileActivity.getActivityContext(activity)));
      // A sort type outside 1 to 4 skips re-sorting, but the notify, selection and control updates
      // below still run.
      if (SoundRecorderPreferenceActivity.getSortType(ListFileActivity.getActivityContext(activity)) == 4) { //size
        activity.adapter.sortBySize(SoundRecorderPreferenceActivity.getSortAscending(ListFileActivity.getActivityContext(activity)));
      } else if (SoundRecorderPreferenceActivity.getSortType(ListFileActivity.getActivityContext(activity)) == 3) {//duration
        activity.adapter.sortByDuration(SoundRecorderPreferenceActivity.getSortAscending(ListFileActivity.getActivityContext(activity)));
      } else if (SoundRecorderPreferenceActivity.getSortType(ListFileActivity.getActivityContext(activity)) == 2) {//name
        activity.adapter.sortByName(SoundRecorderPreferenceActivity.getSortAscending(ListFileActivity.getActivityContext(activity)));
      } else if (SoundRecorderPreferenceActivity.getSortType(ListFileActivity.getActivityContext(activity)) == 1) {//date
        activity.adapter.sortByDate(SoundRecorderPreferenceActivity.getSortAscending(ListFileActivity.getActivityContext(activity)));
      }
      activity.adapter.notifyDataSetChanged();
      // The selection is found again by file path after sorting, since its index may have moved.
      FileListAdapter.setSelectedPosition(FileListAdapter.indexOfPath(ListFileActivity.getSelectedFilePath(activity)));
      ListFileActivity.getLayoutSortOption(activity).setVisibility(View.GONE);

      activity.showSortOrder(SoundRecorderPreferenceActivity.getSortAscending(ListFileActivity.getActivityContext(activity)));
      ListFileActivity.selectSortType(activity, SoundRecorderPreferenceActivity.getSortType(ListFileActivity.getActivityContext(activity)));
    }
  }

}
