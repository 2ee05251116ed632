/*
 * Handles a tap on a recording row. In selection mode it toggles that item's selected flag;
 * otherwise it selects the row and sends its path to ServiceMediaPlayer. In both cases it hides
 * the activity's menus afterwards.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;
import media.voicerecorder.audiorecorder.callrecorder.mediaplayer.ServiceMediaPlayer;

final class ItemClickListener implements View.OnClickListener {
    private FileListAdapter list;
    /**
     * Index into FileListAdapter's static list, captured when the row was bound; a tap acts on
     * whichever item sits there at that time.
     */
    private int position;

    ItemClickListener(FileListAdapter fileListAdapter, int position) {
        this.list = fileListAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        if (this.list.selectionMode) {
            FileListAdapter.fileList.get(this.position).selected = !FileListAdapter.fileList.get(this.position).selected;
            list.notifyDataSetChanged();
        } else {
            FileListAdapter.setSelectedPosition(this.position);
            ListFileActivity activity = (ListFileActivity) this.list.activity;
            activity.selectedFilePath = FileListAdapter.getFileList().get(this.position).file.getPath();
            activity.clearSearch();
            activity.layoutControl.setVisibility(View.GONE);
            activity.layoutSlide.setVisibility(View.GONE);
            ServiceMediaPlayer.sendCommand(activity.context, activity.selectedFilePath, 1, -1);
            list.notifyDataSetChanged();
        }
        ( (ListFileActivity)this.list.activity).hideMenus();
    }
}
