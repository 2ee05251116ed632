/*
 * Dismisses the GuideDialog it was given when its close button is clicked.
 */
package unnamed;

import android.view.View;

final class CloseGuideListener implements View.OnClickListener
{
	private GuideDialog dialog;
	
	CloseGuideListener(GuideDialog dialog)
	{
		super();
		this.dialog = dialog;
	}
	
	public final void onClick(View view)
	{
		this.dialog.dismiss();
	}
}
