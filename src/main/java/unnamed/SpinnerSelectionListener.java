/*
 * Passes each spinner selection to FileNameDialog.refreshName(true); clearing the selection does
 * nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    private FileNameDialog dialog;

    SpinnerSelectionListener(FileNameDialog fileNameDialog) {
        super();
        this.dialog = fileNameDialog;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.dialog.refreshName(true);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
