package unnamed;

import java.io.File;
import java.io.Serializable;

/**
 * A recording in the list: its file and whether its row is checked. It travels to the player in a
 * FileList, so it is Serializable.
 */
public class RecordingItem implements Serializable {
    public File file;
    public boolean selected;
    public String label;
    public boolean playing;
    public boolean expanded;

    public RecordingItem(File file, boolean selected, String label, boolean playing, boolean expanded) {
        this.file = file;
        this.selected = selected;
        this.label = label;
        this.playing = playing;
        this.expanded = expanded;
    }
}
