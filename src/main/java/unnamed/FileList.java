package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A copy of the list's recordings, handed to the player in a Bundle.
 */
public class FileList implements Serializable {
    public List<RecordingItem> items;

    public FileList(List<RecordingItem> items) {
        this.items = new ArrayList<RecordingItem>(items);
    }
}
