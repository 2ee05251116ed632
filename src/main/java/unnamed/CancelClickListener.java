/*
 * Click handler that closes the dialog it was built with; the activity argument is accepted but
 * not kept.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;

public final class CancelClickListener implements View.OnClickListener {

  private Dialog dialog;

  public CancelClickListener(MainActivity activity, Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    dialog.dismiss();
  }

}
