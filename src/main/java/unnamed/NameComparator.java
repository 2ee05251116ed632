/*
 * Orders RecordingItem entries by file name with String.compareTo, which is case-sensitive:
 * "B.mp3" sorts before "a.mp3" in ascending order because uppercase letters have lower code
 * values.
 */
package unnamed;

import java.util.Comparator;

final class NameComparator implements Comparator {
    private boolean ascending;

    NameComparator(FileListAdapter fileListAdapter, boolean ascending) {
        this.ascending = ascending;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        RecordingItem r1 = (RecordingItem) o1;
        RecordingItem r2 = (RecordingItem) o2;
        if (this.ascending) {
            return r1.file.getName().compareTo(r2.file.getName());
        }
        return r2.file.getName().compareTo(r1.file.getName());
    }
}
