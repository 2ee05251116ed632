/*
 * Toggles the selected flag of the row's item when its checkbox is tapped in selection mode, then
 * redraws the list; outside selection mode a tap does nothing here.
 */
package unnamed;

import android.view.View;

final class SelectClickListener implements View.OnClickListener {
    private FileListAdapter list;
    private int position;

    SelectClickListener(FileListAdapter fileListAdapter, int position) {
        this.list = fileListAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        if (this.list.selectionMode) {
            FileListAdapter.fileList.get(this.position).selected = !FileListAdapter.fileList.get(this.position).selected;
            list.notifyDataSetChanged();
        }
    }
}
