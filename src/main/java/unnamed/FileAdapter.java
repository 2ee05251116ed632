/*
 * Supplies rows that show the file names held in FileListAdapter's shared static list. The row at
 * FileListAdapter's selected position gets a visible wave animation and a highlight color. Row
 * views are recycled through a FileItemViewHolder stored in each view's tag.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.misoundrecorder.RecorderService;

import media.voicerecorder.audiorecorder.callrecorder.R;

public final class FileAdapter extends ArrayAdapter<RecordingItem> {
    /**
     * Static and replaced on every getView call, so it refers only to the animation of the most
     * recently bound row.
     */
    private static SoundWaveAnimation animator;
    private Activity activity;
    private FileItemViewHolder holder = null;

    public FileAdapter(Activity activity) {
        super(activity,R.layout.item_list_file_fragment);
        RecorderService.getFilePath();
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        return FileListAdapter.getFileList().size();
    }

    @Override
    public final View getView(int position, View contentView, ViewGroup parent) {
        View rowView = contentView;
        RecordingItem item = FileListAdapter.getFileList().get(position);
        if (rowView == null) {
            contentView = this.activity.getLayoutInflater().inflate(R.layout.item_list_file_fragment, null);
            this.holder = new FileItemViewHolder();
            this.holder.nameView = (TextView) contentView.findViewById(R.id.tv_name_file);
            this.holder.animView = (ImageView) contentView.findViewById(R.id.iv_animation);
            contentView.setTag(this.holder);
            rowView = contentView;
        } else {
            this.holder = (FileItemViewHolder) rowView.getTag();
        }
        // An animation is created and started for every row, but only the selected row keeps its
        // image view visible.
        animator = new SoundWaveAnimation(getContext(), this.holder.animView);
        animator.start();
        if (FileListAdapter.getSelectedPosition() == position) {
            this.holder.animView.setVisibility(View.VISIBLE);
            this.holder.nameView.setTextColor(Color.parseColor("#16DFF7"));
        } else {
            holder.animView.setVisibility(View.INVISIBLE);
            holder.nameView.setTextColor(Color.parseColor("#FFFFFF"));
        }
        holder.nameView.setText(item.file.getName());
        return rowView;
    }
}
