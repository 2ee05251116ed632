package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

public final class ListFileToggleClickListener implements View.OnClickListener {

  private ListFileActivity activity;

  public ListFileToggleClickListener(ListFileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // Closes the popup only if it exists and is showing. Otherwise the click does nothing.
    if (activity.menuPopup != null && activity.menuPopup.isShowing()) {
      activity.menuPopup.dismiss();
    }
  }

}
