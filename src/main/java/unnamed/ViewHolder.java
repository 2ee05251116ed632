/*
 * Caches the views of one recording row, so FileListAdapter.getView can rebind a recycled row
 * without looking each view up again.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class ViewHolder {
    protected CheckBox checkBox;
    protected TextView nameView;
    protected LinearLayout rowLayout;
    protected TextView sizeView;
    protected TextView timeView;
    protected TextView totalTimeView;
    protected ImageView menuButton;
}
