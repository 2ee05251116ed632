/*
 * Dialog button handler that only dismisses the dialog it was clicked in; the activity argument is
 * ignored.
 */
package unnamed;

import android.content.DialogInterface;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {

  public DismissClickListener(MainActivity activity) {
    // blank constructor
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

}
