/*
 * Item click listener that forwards the tapped row to FilePlayActivity: message 29 carries the
 * position and message 30 carries that file's path.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;

final class ListItemClickListener implements AdapterView.OnItemClickListener {
    ListItemClickListener(ListFileFragment fragment) {
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View selectedView, int position, long arg3) {
        // The position indexes the static FileListAdapter.fileList, so that list must be in the
        // same order as the rows shown.
        String absolutePath = FileListAdapter.fileList.get(position).file.getPath();
        FilePlayActivity.sendMessage(29, position);
        FilePlayActivity.sendPathMessage(30, absolutePath);
    }
}
