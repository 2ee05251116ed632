/*
 * Confirm handler for the dialog that names a just-saved recording. It validates the typed name,
 * appends the extension, then keeps the old name, refuses a name already taken in the folder, or
 * renames the file on disk. After a rename it points both recorder services at the new path,
 * refreshes the media store and lowers the stored file-prefix counter.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.android.misoundrecorder.RecorderService;
import com.android.misoundrecorder.SoundRecorderPreferenceActivity;
import com.android.misoundrecorder.UtilsFun;

import java.io.File;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;
import media.voicerecorder.audiorecorder.callrecorder.wav.WAVRecordService;

public final class RenameClickListener2 implements View.OnClickListener {

  private EditText nameInput;
  /**
   * Suffix appended to the typed base name; it is stripped again before renameFileUtils, which
   * takes base name and extension separately.
   */
  private String extension;
  private String filePath;
  private Dialog dialog;
  private String folderPath;
  private MainActivity activity;

  public RenameClickListener2(MainActivity activity, EditText nameInput, String extension, String filePath, Dialog dialog, String folderPath) {
    this.activity = activity;
    this.nameInput = nameInput;
    this.extension = extension;
    this.filePath = filePath;
    this.dialog = dialog;
    this.folderPath = folderPath;
  }

  @Override
  public final void onClick(View v) {
    InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    // The soft keyboard is hidden first on every click, even when the name is rejected and the
    // dialog stays open.
    keyboard.hideSoftInputFromWindow(nameInput.getWindowToken(), 0);

    String nameOld = MainActivity.getFileName(activity);
    // Leading spaces are stripped. When isInvalidFileName returns true the name is rejected and
    // the dialog stays open.
    String nameNew = UtilsFun.cutSpaceCharFirst(nameInput.getText().toString());
    if (UtilsFun.isInvalidFileName(nameNew)) {
      Toast.makeText(MainActivity.getContext(activity), activity.getResources().getString(R.string.can_not_rename), Toast.LENGTH_SHORT)
          .show();
    } else {
      nameNew += extension;
      // An unchanged name only refreshes the media store for the current path and reports the file
      // as saved.
      if (nameNew.equals(nameOld)) {
        UtilsFun.sendBroadcastFile(MainActivity.getContext(activity), filePath);

        String file = activity.getString(R.string.file);
        String savedAs = activity.getString(R.string.file_was_saved);
        Toast.makeText(MainActivity.getContext(activity), file + " " + nameOld + " " + savedAs, Toast.LENGTH_SHORT).show();

        dialog.dismiss();
      } else {
        // An existing file with the target name triggers a warning and leaves the dialog open for
        // another try.
        File file = new File(folderPath + "/" + nameNew);
        if (file.exists()) {
          String alertTitle = activity.getString(R.string.title_warning);
          String alertMessage = activity.getString(R.string.title_warning_file_exist);
          MainActivity.showAlertFor(activity, alertTitle, alertMessage);
        } else {
          // The fifth argument is the new base name: for base "talk" and extension ".wav", nameNew
          // "talk.wav" is cut back to "talk" by removing extension.length() characters.
          if (!UtilsFun.renameFileUtils(MainActivity.getContext(activity), null, folderPath, nameOld, nameNew.substring(0, nameNew.length() - extension.length()), extension)) {
            String alertTitle = MainActivity.getContext(activity).getString(R.string.title_warning);
            String alertMessage = MainActivity.getContext(activity).getString(R.string.cannot_rename);
            MainActivity.showAlertFor(activity, alertTitle, alertMessage);
          } else {
            String filePathNew = folderPath + "/" + nameNew;
            UtilsFun.sendBroadcastFile(MainActivity.getContext(activity), filePath);
            //neu file dang ghi tieu de voi ten truoc do thi set file moi
            RecorderService.setFilePath(filePathNew);
            WAVRecordService.setFilePath(filePathNew);

            // Update media store with new name
            UtilsFun.sendBroadcastFile(MainActivity.getContext(activity), filePathNew);

            String file1 = activity.getString(R.string.file);
            String savedAsN = activity.getString(R.string.file_was_saved);
            Toast.makeText(activity, file1 + " " + filePathNew + " " + savedAsN, Toast.LENGTH_SHORT).show();

            // The prefix counter is decremented after a rename and clamped at 0, so a stored 0
            // stays 0 rather than becoming -1.
            int count = SoundRecorderPreferenceActivity.getCountPrefixFile(MainActivity.getContext(activity)) - 1;
            if (count < 0) {
              count = 0;
            }
            SoundRecorderPreferenceActivity.setCountPrefixFile(MainActivity.getContext(activity), count);
          }
          // The dialog is dismissed after either rename outcome, success or the cannot-rename
          // alert.
          dialog.dismiss();
        }
      }
    }
  }

}
