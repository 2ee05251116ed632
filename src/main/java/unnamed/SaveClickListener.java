/*
 * Confirm handler for keeping a recording under its current name: it refreshes the media store for
 * the file, hides the soft keyboard and dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.android.misoundrecorder.UtilsFun;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;

public final class SaveClickListener implements View.OnClickListener {

  private MainActivity activity;
  private String filePath;
  private EditText nameInput;
  private Dialog dialog;

  public SaveClickListener(MainActivity activity, String filePath, EditText nameInput, Dialog dialog) {
    this.activity = activity;
    this.filePath = filePath;
    this.nameInput = nameInput;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    //Any way, we need to refresh media store
    UtilsFun.sendBroadcastFile(MainActivity.getContext(activity), filePath);
    // The keyboard is hidden through the name field's window token, taken before the dialog is
    // dismissed and its window goes away.
    InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    keyboard.hideSoftInputFromWindow(nameInput.getWindowToken(), 0);
    dialog.dismiss();
  }

}
