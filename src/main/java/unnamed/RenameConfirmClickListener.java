/*
 * Applies a rename entered in a dialog on the file list. The processed name is passed to the
 * rename helper along with the folder and extension. Failure shows a warning. Success notifies the
 * media system of both paths, reloads and sorts the list, and restores the scroll position and
 * selected row by looking up paths after the reload. In either case the keyboard is hidden and the
 * dialog closed.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;
import com.android.misoundrecorder.UtilsFun;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;

public final class RenameConfirmClickListener implements View.OnClickListener {

    private ListFileActivity activity;
    private String oldName;
    private EditText nameInput;
    private String folder;
    private String extension;
    private String oldPath;
    private boolean reloadAfterRename;
    private Dialog dialog;

    public RenameConfirmClickListener(ListFileActivity activity, String oldName, EditText nameInput, String folder,
                                      String extension, String oldPath, boolean reloadAfterRename, Dialog dialog) {
        this.activity = activity;
        this.oldName = oldName;
        this.nameInput = nameInput;
        this.folder = folder;
        this.extension = extension;
        this.oldPath = oldPath;
        this.reloadAfterRename = reloadAfterRename;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String oldName = this.oldName;
        // The typed text goes through UtilsFun.cutSpaceCharFirst, and the result serves both as
        // the rename target and as the base of the new path.
        String newName = UtilsFun.cutSpaceCharFirst(nameInput.getText()
                                                                                    .toString());

            if (!UtilsFun.renameFileUtils(ListFileActivity.getActivityContext(this.activity), null, folder, oldName,
                                          newName, this.extension
                                         )
                ) {
                String reason = this.activity.getResources()
                                          .getString(R.string.error_file_was_not_be_rename);
                ListFileActivity.showWarningDialog(this.activity, reason);
            } else {
                // The path is rebuilt from its parts: folder /rec, name memo and extension .amr
                // give /rec/memo.amr. The extension therefore has to carry its own dot.
                String newPath = this.folder + "/" + newName + this.extension;
                UtilsFun.sendBroadcastFile(ListFileActivity.getActivityContext(this.activity), newPath);
                UtilsFun.sendBroadcastFile(ListFileActivity.getActivityContext(this.activity), oldPath);
                this.activity.adapter.reloadFiles();
                this.activity.sortFiles(SoundRecorderPreferenceActivity.getSortType(ListFileActivity.getActivityContext(this.activity)));
                this.activity.updateTotalFiles();
                if (this.reloadAfterRename) {
                    ListFileActivity.sendFileBroadcast(this.activity, newPath);
                }
                // Indices are looked up by path only after the reload and sort, because both can
                // reorder the shared list.
                ListFileActivity.getListViewFile(this.activity).setSelection(FileListAdapter.indexOfPath(newPath));
                // If the renamed file was the selected one, the selection follows its new path;
                // otherwise the previously selected path is found again at its new index.
                if (oldPath.equals(ListFileActivity.getSelectedFilePath(this.activity))) {
                    FileListAdapter.setSelectedPosition(FileListAdapter.indexOfPath(newPath));
                } else {
                    FileListAdapter.setSelectedPosition(FileListAdapter.indexOfPath(ListFileActivity.getSelectedFilePath(this.activity)));
                }
                this.activity.adapter.notifyDataSetChanged();
                // The activity's selected path is then refreshed from the resolved position.
                ListFileActivity.updateSelectedFilePath(this.activity, FileListAdapter.getSelectedPosition());
            }
            ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    nameInput.getWindowToken(), 0);
            this.dialog.dismiss();
    }

}
