/*
 * Caches one file row's name text and animation image for reuse.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class FileItemViewHolder {
    ImageView animView;
    TextView nameView;
}
