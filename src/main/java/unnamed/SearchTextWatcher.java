/*
 * Text watcher for the file list search box that refilters and re-sorts the list on each text
 * change.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

public final class SearchTextWatcher implements TextWatcher {

  private ListFileActivity activity;

  public SearchTextWatcher(ListFileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    // The list is filtered, then sorted by the stored sort type, then the selection is looked up
    // again by path, because filtering and sorting change item positions.
    activity.adapter.filter(s.toString());
    activity.sortFiles(SoundRecorderPreferenceActivity.getSortType(ListFileActivity.getActivityContext(activity)));
    FileListAdapter.setSelectedPosition(FileListAdapter.indexOfPath(ListFileActivity.getSelectedFilePath(activity)));
    activity.updateTotalFiles();

    // An empty query hides the clear icon and shows the search button; any text does the reverse.
    if (s.toString().equals("")) {
      ListFileActivity.getImageDeleteSearch(activity).setVisibility(View.GONE);
      ListFileActivity.getBtnSearchList(activity).setVisibility(View.VISIBLE);
    } else {
      ListFileActivity.getImageDeleteSearch(activity).setVisibility(View.VISIBLE);
      ListFileActivity.getBtnSearchList(activity).setVisibility(View.GONE);
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // no-op
  }

  @Override
  public final void afterTextChanged(Editable s) {
    // no-op
  }

}
