package unnamed;

import android.os.Handler;
import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;

/**
 * Moves the playback screen to the next recording in the shared FileListAdapter.fileList and
 * starts playing it.
 */
public final class FilePlayNextClickListener implements View.OnClickListener {
    final FilePlayActivity activity;

    public FilePlayNextClickListener(FilePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            // Nothing happens at the last index; with 5 items, index 4 is the end. Any exception
            // from the lookups is printed and swallowed.
            if (FilePlayActivity.getCurrentIndex(activity) != FilePlayActivity.getFileList(activity).items.size() - 1) {
                // The index is increased before playback stops and before the new entry is read,
                // so the name and the path both come from the next item.
                FilePlayActivity.postIncrementIndex(activity);
                FilePlayActivity.runStopPlayback(activity);
                FilePlayActivity.setFileName(activity, FileListAdapter.fileList.get(FilePlayActivity.getCurrentIndex(activity)).file.getName());
                FilePlayActivity.currentFilePath = FileListAdapter.fileList.get(FilePlayActivity.getCurrentIndex(activity)).file.getPath();
                activity.playPath(FilePlayActivity.currentFilePath);
                // This button and the first button are both disabled, then enabled again by
                // FilePlayNextReenableRunnable after 100 ms.
                FilePlayActivity.getFirstButton(activity).setEnabled(false);
                v.setEnabled(false);
                new Handler().postDelayed(new FilePlayNextReenableRunnable(this, v), 100L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
