/*
 * Orders RecordingItem entries by file length in bytes, smallest first when ascending is true,
 * largest first otherwise.
 */
package unnamed;

import java.util.Comparator;

final class SizeComparator implements Comparator {
    private boolean ascending;

    SizeComparator(FileListAdapter fileListAdapter, boolean ascending) {
        this.ascending = ascending;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        RecordingItem rec1 = (RecordingItem) o1;
        RecordingItem rec2 = (RecordingItem) o2;
        if (this.ascending) {
            // File.length gives 0 for a missing file, so such an entry ranks with empty files.
            return Long.valueOf(rec1.file.length()).compareTo(Long.valueOf(rec2.file.length()));
        }
        return Long.valueOf(rec2.file.length()).compareTo(Long.valueOf(rec1.file.length()));
    }
}
