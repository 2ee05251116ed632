/*
 * Each spinner selection asks the dialog to reset the name field, but only if the user has not
 * edited it; clearing the selection is ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

final class TypeSpinnerListener implements AdapterView.OnItemSelectedListener
{
	private FileSaveDialog dialog;
	
	TypeSpinnerListener(FileSaveDialog dialog)
	{
		super();
		this.dialog = dialog;
	}
	
	public final void onNothingSelected(AdapterView<?> parent)
	{
	}
	
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		this.dialog.updateFilename(true);
	}
}
