package unnamed;

import android.view.View;

/**
 * Stand-in for the row menu of the editor's original sound-picking screen, which nothing in this
 * app opens: it opens the row's context menu.
 */
final class RingtoneItemClickListener implements View.OnClickListener {
    private RingtoneViewBinder binder;

    RingtoneItemClickListener(RingtoneViewBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onClick(View view) {
        binder.activity.openContextMenu(view);
    }
}
