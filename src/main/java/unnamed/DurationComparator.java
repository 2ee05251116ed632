/*
 * Sorts RecordingItem entries by the number FileListAdapter.readDurationMillis reads from each
 * file's metadata, ascending or descending by the flag given at construction.
 */
package unnamed;

import java.util.Comparator;

final class DurationComparator implements Comparator {
    private FileListAdapter adapter;
    private boolean ascending;

    DurationComparator(FileListAdapter fileListAdapter, boolean ascending) {
        this.adapter = fileListAdapter;
        this.ascending = ascending;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        return compareDuration((RecordingItem) o1, (RecordingItem) o2);
    }

    /**
     * Each comparison reads both files' metadata again; a file whose value can't be read counts as
     * 0, so it sorts first in ascending order.
     */
    private int compareDuration(RecordingItem o1, RecordingItem o2) {
        long compare1 = 0;
        long compare2 = 0;
        try {
            compare1 = FileListAdapter.readDurationMillis(o1.file.getPath());
            compare2 = FileListAdapter.readDurationMillis(o2.file.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.ascending) {
            return Long.valueOf(compare1).compareTo(Long.valueOf(compare2));
        }
        return Long.valueOf(compare2).compareTo(Long.valueOf(compare1));
    }
}
