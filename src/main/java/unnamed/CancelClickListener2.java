/*
 * Handles the save dialog's cancel button: it hides the soft keyboard through the clicked view's
 * window token, then dismisses the dialog without sending its result message.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class CancelClickListener2 implements View.OnClickListener
{
	private FileSaveDialog dialog;
	
	CancelClickListener2(FileSaveDialog dialog)
	{
		super();
		this.dialog = dialog;
	}
	
	public final void onClick(View view)
	{
		((InputMethodManager)this.dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
		this.dialog.dismiss();
	}
}
