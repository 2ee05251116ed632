/*
 * Orders RecordingItem entries by file modification time, oldest first when ascending is true,
 * newest first otherwise.
 */
package unnamed;

import java.util.Comparator;

final class DateComparator implements Comparator {
    private boolean ascending;

    DateComparator(FileListAdapter fileListAdapter, boolean ascending) {
        this.ascending = ascending;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        RecordingItem r1 = (RecordingItem) o1;
        RecordingItem r2 = (RecordingItem) o2;
        // File.lastModified gives 0 for a missing file, so such entries sort as oldest.
        Long d1 = r1.file.lastModified();
        Long d2 = r2.file.lastModified();
        if (this.ascending) {
            return d1.compareTo(d2);
        }
        return d2.compareTo(d1);
    }
}
