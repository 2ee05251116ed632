/*
 * Builds and shows the recordings list. It scans up to six directories for .mp3 and .wav files,
 * keeps the full result in allFiles and the visible, filtered subset in the static fileList, and
 * binds each visible item to a row with duration, date, size and name. fileList and
 * selectedPosition are static, so FileAdapter, the click listeners and the comparators all read
 * and change the same data. Sorting reorders fileList only, while filter and reloadFiles rebuild
 * it from allFiles in scan order, so any sort is lost after either runs.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.misoundrecorder.RecorderService;

import java.io.File;
import java.io.IOException;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;

public final class FileListAdapter extends ArrayAdapter {

    /**
     * Position in fileList of the row chosen for playback, -1 when none. It is a plain index, so
     * sorting or filtering leaves it pointing at whatever item now sits there.
     */
    static int selectedPosition;
    /**
     * Each scan replaces this with a new list object, so code that kept an earlier getFileList()
     * result keeps the old list, which the scan has also cleared.
     */
    public static ArrayList<RecordingItem> fileList = new ArrayList();
    Activity activity;
    /**
     * Unfiltered result of the last scan, in scan order; filter always rebuilds fileList from it.
     */
    private ArrayList<RecordingItem> allFiles = new ArrayList();
    private File dirExternal;
    private File dirLegacy;
    private File dirPrimary;
    private File dirQuaternary;
    private File dirSecondary;
    private File dirTertiary;
    private String filterText;
    /**
     * Holder of the row most recently bound; it means something only during a single getView call.
     */
    private ViewHolder holder;
    private String recordingPath;
    /**
     * scanFiles resets these two fields on each call, so after a multi-directory scan they
     * describe only the last directory scanned.
     */
    private boolean currentFound;
    private int fileCount;
    /**
     * When true, rows show checkboxes and taps toggle each item's selected flag instead of playing
     * it.
     */
    public boolean selectionMode;

    @Override
    public final Object getItem(int i) {
        return getRecording(i);
    }

    static  {
        // -1 matches no position, so getView highlights no row until one is chosen.
        FileListAdapter.selectedPosition = -1;
    }

    public FileListAdapter(Activity activity, File primaryDir, File secondaryDir, File tertiaryDir, File quaternaryDir, File externalDir, File legacyDir, MediaPlayer player) {
        super(activity, R.layout.list_file_row);
        this.recordingPath = RecorderService.getFilePath();
        this.holder = null;
        this.filterText = "";
        this.activity = activity;
        new MediaPlayer();
        this.dirPrimary = primaryDir;
        this.dirSecondary = secondaryDir;
        this.dirTertiary = tertiaryDir;
        this.dirQuaternary = quaternaryDir;
        this.dirExternal = externalDir;
        this.dirLegacy = legacyDir;
        // The primary directory has no null check. Any exception stops the remaining scans, and
        // allFiles below copies whatever fileList holds by then.
        try {
            FileListAdapter.fileList.clear();
            this.allFiles.clear();
            FileListAdapter.fileList = this.scanFiles(primaryDir);
            if(secondaryDir != null) {
                FileListAdapter.fileList.addAll(this.scanFiles(secondaryDir));
            }

            if(tertiaryDir != null) {
                FileListAdapter.fileList.addAll(this.scanFiles(tertiaryDir));
            }

            if(quaternaryDir != null) {
                FileListAdapter.fileList.addAll(this.scanFiles(quaternaryDir));
            }

            // Only the external directory must also exist; the others rely on scanFiles returning
            // an empty list when listFiles gives null.
            if(externalDir != null && externalDir.exists()) {
                FileListAdapter.fileList.addAll(this.scanFiles(externalDir));
            }

            if(legacyDir != null) {
                FileListAdapter.fileList.addAll(this.scanFiles(legacyDir));
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        this.allFiles.addAll(FileListAdapter.fileList);
    }

    /**
     * Repeats the constructor's scan with the stored directories, then reapplies the last filter
     * text, which also calls notifyDataSetChanged.
     */
    public final void reloadFiles() {
        try {
            FileListAdapter.fileList.clear();
            this.allFiles.clear();
            FileListAdapter.fileList = this.scanFiles(this.dirPrimary);
            if(this.dirSecondary != null) {
                FileListAdapter.fileList.addAll(this.scanFiles(this.dirSecondary));
            }

            if(this.dirTertiary != null) {
                FileListAdapter.fileList.addAll(this.scanFiles(this.dirTertiary));
            }

            if(this.dirQuaternary != null) {
                FileListAdapter.fileList.addAll(this.scanFiles(this.dirQuaternary));
            }

            if(this.dirExternal != null && this.dirExternal.exists()) {
                FileListAdapter.fileList.addAll(this.scanFiles(this.dirExternal));
            }

            if(this.dirLegacy != null) {
                FileListAdapter.fileList.addAll(this.scanFiles(this.dirLegacy));
            }

            this.allFiles.addAll(FileListAdapter.fileList);
            // Without this call, fileList would hold every scanned file even while a search is
            // active.
            this.filter(this.filterText);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int getCount() {
        return FileListAdapter.fileList.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View contentView, ViewGroup parent) {
        RecordingItem rec = FileListAdapter.fileList.get(position);
        if(contentView == null) {
            contentView = LayoutInflater.from(this.getContext()).inflate(R.layout.list_file_row, parent, false);
            this.holder = new ViewHolder();
            this.holder.rowLayout = ((LinearLayout)contentView.findViewById(R.id.row_of_list_file));
            this.holder.checkBox = ((CheckBox)contentView.findViewById(R.id.checkbox));
            this.holder.menuButton = ((ImageView)contentView.findViewById(R.id.image__row_menu));
            this.holder.nameView = ((TextView)contentView.findViewById(R.id.tv_file_name));
            this.holder.timeView = ((TextView)contentView.findViewById(R.id.tv_time));
            this.holder.totalTimeView = ((TextView)contentView.findViewById(R.id.tv_total_time));
            this.holder.sizeView = ((TextView)contentView.findViewById(R.id.tv_kb));
            contentView.setTag(this.holder);
        }
        else {
            this.holder = ((ViewHolder)contentView.getTag());
        }

        // In selection mode the background follows each item's selected flag; otherwise only the
        // row at selectedPosition is highlighted.
        if(this.selectionMode) {
            if(FileListAdapter.fileList.get(position).selected) {
                this.holder.rowLayout.setBackgroundResource(R.drawable.bg_item_listview_selected);
            }
            else {
                this.holder.rowLayout.setBackgroundResource(R.drawable.bg_item_listview);
            }
        }
        else if(FileListAdapter.selectedPosition == position) {
            this.holder.rowLayout.setBackgroundResource(R.drawable.bg_item_listview_selected);
        }
        else {
            this.holder.rowLayout.setBackgroundResource(R.drawable.bg_item_listview);
        }

        if(rec != null) {
            String total = "";
            try {
                // An unreadable file leaves total empty, and the view then shows only "s".
                total = FileListAdapter.formatDuration(rec.file.getPath());

            }
            catch(Exception e) {
                e.printStackTrace();
            }

            this.holder.totalTimeView.setText(total + "s");
            // Formats the file's last-modified time in the device locale; the pattern puts two
            // spaces between the date and the time.
            this.holder.timeView.setText(new SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.getDefault()).format(new Date(rec.file.lastModified())));
            this.holder.sizeView.setText(MainActivity.formatFileSize(rec.file.length()));
            this.holder.nameView.setText(rec.file.getName());
            if (selectionMode) {
                holder.checkBox.setVisibility(CheckBox.VISIBLE);
                holder.menuButton.setVisibility(View.GONE);
            } else {
                holder.checkBox.setChecked(false);
                this.holder.checkBox.setVisibility(CheckBox.GONE);
                holder.menuButton.setVisibility(View.VISIBLE);
            }

            // Listeners are rebuilt on every bind, because a recycled row would otherwise keep the
            // position of the row it last showed.
            this.holder.checkBox.setOnClickListener(new SelectClickListener(this, position));
            this.holder.checkBox.setChecked(FileListAdapter.fileList.get(position).selected);
            this.holder.rowLayout.setOnClickListener(new ItemClickListener(this, position));
            holder.menuButton.setOnClickListener(new ItemLongClickListener(this, position));
        }

        return contentView;
    }

    /**
     * Returns one directory's .mp3 and .wav files, walking the listFiles result from last entry to
     * first. A null listing, as for a missing directory, gives an empty list.
     */
    private  ArrayList<RecordingItem> scanFiles(File path) {
        currentFound = false;
        fileCount = 0;
        ArrayList<RecordingItem> list = new ArrayList();
        File[] files = path.listFiles();
        if (files == null) {
            return list;
        }
        for (int i = files.length - 1; i >= 0; i--) {
            File file = files[i];
            if (!file.isDirectory() && file.getName().contains(".") && (file.getName().endsWith(".mp3") || file.getName().endsWith(".wav"))) {
                // Skip the file that is still being recorded
                if (!RecorderService.isRecording() || !file.getPath().equals( RecorderService.getFilePath())) {
                    // The path match that skips the file being recorded is exact and
                    // case-sensitive, while the check below ignores case.
                    RecordingItem rec = new RecordingItem(file, false, "", false, false);
                    list.add(rec);
                    if (!currentFound && recordingPath != null && recordingPath.equalsIgnoreCase(rec.file.getPath())) {
                        currentFound = true;
                    }
                    fileCount++;
                }
            }
        }
        return list;
    }

    /**
     * Returns the value of metadata key 9 divided by 1000, formatted as "MM:SS", or as "HH:MM:SS"
     * once it reaches 3600: 125 gives "02:05" and 3725 gives "01:02:05". Any exception, or an API
     * level below GINGERBREAD_MR1, yields "".
     */
    @SuppressLint("NewApi")
    private static String formatDuration(String player) throws IOException {
        String result = "";
        MediaMetadataRetriever metaRetriver = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
                metaRetriver = new MediaMetadataRetriever();
                metaRetriver.setDataSource(player);
                // extractMetadata returns null when the key is absent, so parseLong throws and the
                // catch returns "".
                long duration = Long.parseLong(metaRetriver.extractMetadata(9)) / 1000;
                if (duration >= 3600) {
                    result = String.format(Locale.US, "%02d:%02d:%02d", duration / 3600, (duration / 60) % 60, duration % 60);
                } else {
                    result = String.format(Locale.US, "%02d:%02d", (duration / 60) % 60, duration % 60);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (metaRetriver != null) {
                metaRetriver.release();
            }
            return result;
        } catch (Throwable th) {
            if (metaRetriver != null) {
                metaRetriver.release();
            }
            throw th;
        }
        if (metaRetriver != null) {
            metaRetriver.release();
        }
        return result;
    }

    /**
     * Does the same metadata read as formatDuration but returns the number divided by 1000 with
     * integer division (125400 gives 125). It returns 0 if anything fails or the API level is too
     * low.
     */
    static long readDurationMillis(String player) throws IOException {
        MediaMetadataRetriever metaRetriver = null;
        long duration = 0;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
                metaRetriver = new MediaMetadataRetriever();
                metaRetriver.setDataSource(player);
                duration = Long.parseLong(metaRetriver.extractMetadata(9)) / 1000;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (metaRetriver != null) {
            metaRetriver.release();
        }
        return duration;
    }

    public static int getSelectedPosition() {
        return selectedPosition;
    }

    public static void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public static ArrayList<RecordingItem> getFileList() {
        return fileList;
    }

    /**
     * The four sort methods reorder only the visible fileList and do not call
     * notifyDataSetChanged, so the view is not refreshed here.
     */
    public final void sortBySize(boolean ascending) {
        Collections.sort(fileList, new SizeComparator(this, ascending));
    }

    public final void sortByName(boolean ascending) {
        Collections.sort(fileList, new NameComparator(this, ascending));
    }

    public final void sortByDate(boolean ascending) {
        Collections.sort(fileList, new DateComparator(this, ascending));
    }

    public final void sortByDuration(boolean ascending) {
        Collections.sort(fileList, new DurationComparator(this, ascending));
    }

    public final RecordingItem getRecording(int position) {
        return fileList.get(position);
    }

    /**
     * The search text is lowercased with the default locale and matched as a substring of each
     * lowercased file name, so "rec" keeps "Rec_01.mp3". Empty text restores every scanned file. A
     * null argument throws before the list is touched.
     */
    public final void filter(String searchText) {
        String text = searchText.toLowerCase();
        fileList.clear();
        if (text.length() == 0) {
            filterText = "";
            fileList.addAll(this.allFiles);
        } else {
            filterText = text;
            Iterator it = this.allFiles.iterator();
            while (it.hasNext()) {
                RecordingItem rec = (RecordingItem) it.next();
                if (rec.file.getName().toLowerCase(Locale.getDefault()).contains(text)) {
                    fileList.add(rec);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Clears selected flags only for items now visible in fileList; items hidden by a filter keep
     * theirs.
     */
    public final void setSelectionMode(boolean isSelectionMode) {
        for (int i = 0; i < fileList.size(); i++) {
            fileList.get(i).selected = false;
        }
        this.selectionMode = isSelectionMode;
        notifyDataSetChanged();
    }

    /**
     * Returns the first index in the visible fileList whose path equals myPath exactly. It returns
     * -1 when there is no match, including when a filter hides the file.
     */
    public static int indexOfPath(String myPath) {
        for (int i = 0; i < fileList.size(); i++) {
            if (fileList.get(i).file.getPath().equals(myPath)) {
                return i;
            }
        }
        return -1;
    }
}
