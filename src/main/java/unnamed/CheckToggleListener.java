/*
 * Flips the guide-checked flag that ParcelHelper stores on each click, then has the GuideDialog
 * redraw its check image so the icon matches the new value.
 */
package unnamed;

import android.content.Context;
import android.view.View;

final class CheckToggleListener implements View.OnClickListener
{
	private GuideDialog dialog;
	private Context context;
	
	CheckToggleListener(GuideDialog dialog, Context context)
	{
		super();
		this.dialog = dialog;
		this.context = context;
	}
	
	public final void onClick(View view)
	{
		if(ParcelHelper.isGuideChecked(this.context))
		{
			ParcelHelper.setGuideChecked(this.context, false);
		}
		else
		{
			ParcelHelper.setGuideChecked(this.context, true);
		}
		
		this.dialog.updateCheckImage();
	}
}
