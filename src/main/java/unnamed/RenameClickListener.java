/*
 * Confirms FilePlayActivity's rename dialog. The typed name goes through
 * UtilsFun.cutSpaceCharFirst, then UtilsFun.renameFileUtils is called with the directory, old
 * name, new name and extension. If that fails, a warning is shown. On success, the old and new
 * paths are broadcast and the player's FileList entry is pointed at the new file.
 * ListFileActivity's list is also reloaded and re-sorted if that screen exists. Then the static
 * path, stored name, title and pager are updated. Both outcomes end by hiding the keyboard and
 * dismissing the dialog.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;
import com.android.misoundrecorder.UtilsFun;

import java.io.File;
import java.util.ArrayList;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;
import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;
import media.voicerecorder.audiorecorder.callrecorder.mediaplayer.ServiceMediaPlayer;

public final class RenameClickListener implements View.OnClickListener {
    private String oldName;
    private String directory;
    private String extension;
    private String oldPath;
    private FilePlayActivity activity;

    public RenameClickListener(FilePlayActivity activity, String oldName, String directory, String extension, String oldPath) {
        super();
        this.activity = activity;
        this.oldName = oldName;
        this.directory = directory;
        this.extension = extension;
        this.oldPath = oldPath;
    }

    @Override
    public final void onClick(View view) {
        boolean renameFailed;
        String currentName = this.oldName;
        String newName = FilePlayActivity.getFileNameEdit(activity).getText().toString();
        newName = UtilsFun.cutSpaceCharFirst(newName);
        if (!UtilsFun.renameFileUtils(FilePlayActivity.getActivityContext(activity), null, this.directory, currentName, newName, this.extension)) {
            renameFailed = true;
        } else {
            renameFailed = false;
        }
        if (renameFailed) {
            FilePlayActivity.showWarningMessage(activity, activity.getResources().getString(R.string.error_file_was_not_be_rename));
        } else {
            // Built the same way the rename was requested: for example, directory /rec, name talk
            // and extension .mp3 give /rec/talk.mp3.
            String newPath = this.directory + "/" + newName + this.extension;
            UtilsFun.sendBroadcastFile(FilePlayActivity.getActivityContext(activity), this.oldPath);
            UtilsFun.sendBroadcastFile(FilePlayActivity.getActivityContext(activity), newPath);
            // The player's own list, which the end of a file reads, follows the rename.
            FileList files = FilePlayActivity.getFileList(activity);
            if (files != null) {
                // Overwrites the entry at the player's current index, so that index must be inside
                // files.items at this point.
                files.items.get(FilePlayActivity.getCurrentIndex(activity)).file = new File(newPath);
            }
            // When ListFileActivity is absent, only the player's list, path and title change.
            if (ListFileActivity.getInstance() != null && ListFileActivity.getInstance().adapter != null) {
                ListFileActivity.getInstance().adapter.reloadFiles();
                int currentSortType = SoundRecorderPreferenceActivity.getSortType(activity);
                ListFileActivity.getInstance().sortFiles(currentSortType);
                ListFileActivity.getInstance().adapter.notifyDataSetChanged();
                // The index is looked up after the reload and sort, so it points into the sorted
                // list, which the player's list then takes. A name that the list's search now
                // hides keeps the old index and the player's own list.
                int index = FileListAdapter.indexOfPath(newPath);
                if (index >= 0) {
                    FilePlayActivity.setCurrentIndex(activity, index);
                    if (files != null) {
                        files.items = new ArrayList<RecordingItem>(FileListAdapter.getFileList());
                    }
                }
                // The list's selected row follows the renamed file only while nothing is playing.
                if (!ServiceMediaPlayer.isPlaying()) {
                    FileListAdapter.setSelectedPosition(FilePlayActivity.getCurrentIndex(activity));
                }
            }
            // FileDetailFragment reads this static path, so it must be updated before
            // runRefreshPager rebuilds the pages.
            FilePlayActivity.currentFilePath = newPath;
            StringBuilder fileName = new StringBuilder();
            fileName.append(newName);
            fileName.append(this.extension);
            FilePlayActivity.setFileName(activity, fileName.toString());
            FilePlayActivity.getTitleText(activity).setText(FilePlayActivity.getFileName(activity));
            FilePlayActivity.runRefreshPager(activity);
        }
        // Runs for both outcomes, so a failed rename still closes the dialog after showing its
        // warning.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(FilePlayActivity.getFileNameEdit(activity).getWindowToken(), 0);
        FilePlayActivity.getRenameDialog(activity).dismiss();
    }
}
