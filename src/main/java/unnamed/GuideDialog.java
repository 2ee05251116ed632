/*
 * Shows the editor guide in a titleless dialog with a close button and a tappable check icon whose
 * image mirrors the flag that ParcelHelper stores. CheckToggleListener flips that flag and calls
 * updateCheckImage back, so the icon is refreshed after each toggle as well as once at
 * construction.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public final class GuideDialog extends Dialog
{
	private Context context;
	private android.view.View.OnClickListener closeListener;
	private android.view.View.OnClickListener checkListener;
	private ImageView checkImage;
	
	public GuideDialog(Context context, boolean hideCheck)
	{
		super(context);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		this.setContentView(media.voicerecorder.audiorecorder.callrecorder.R.layout.dialog_guide_editor);
		this.context = context;
		this.closeListener = new CloseGuideListener(this);
		this.checkListener = new CheckToggleListener(this, this.context);
		this.findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.btn_close).setOnClickListener(this.closeListener);
		this.checkImage = this.findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.check_show);
		this.checkImage.setOnClickListener(this.checkListener);
		// hideCheck removes the whole check row from the layout, although the icon keeps its click
		// listener.
		if(hideCheck)
		{
			this.findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.ln_check).setVisibility(View.GONE);
		}
		
		this.updateCheckImage();
	}
	
	/**
	 * Reads the stored flag afresh on each call, so the icon is also correct after the flag
	 * changes elsewhere.
	 */
	public final void updateCheckImage()
	{
		if(ParcelHelper.isGuideChecked(this.context))
		{
			this.checkImage.setImageDrawable(DrawableHelper.getDrawable(this.context, media.voicerecorder.audiorecorder.callrecorder.R.drawable.ic_checked_guide));
		}
		else
		{
			this.checkImage.setImageDrawable(DrawableHelper.getDrawable(this.context, media.voicerecorder.audiorecorder.callrecorder.R.drawable.ic_uncheck_guide));
		}
	}
}
