/*
 * Handles the save dialog's save button: it fills the caller's result message with the entered
 * name and the spinner position, sends it, hides the keyboard and dismisses the dialog.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

final class SaveClickListener2 implements View.OnClickListener
{
	private FileSaveDialog dialog;
	
	SaveClickListener2(FileSaveDialog dialog)
	{
		super();
		this.dialog = dialog;
	}
	
	public final void onClick(View view)
	{
		// obj receives the field's Editable as returned by getText(), and arg1 receives the
		// spinner position, 0 to 3.
		this.dialog.resultMessage.obj = this.dialog.filenameField.getText();
		this.dialog.resultMessage.arg1 = this.dialog.typeSpinner.getSelectedItemPosition();
		this.dialog.resultMessage.sendToTarget();
		((InputMethodManager)this.dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
		this.dialog.dismiss();
		// When the dialog was opened from the ringtone editor, a running preview is paused after
		// the save.
		if(this.dialog.context instanceof RingtoneEditActivity)
		{
			RingtoneEditActivity activity = (RingtoneEditActivity)this.dialog.context;
			if(activity.previewPlayer != null && activity.previewPlayer.isPlaying())
			{
				activity.previewPlayer.pause();
			}
		}
	}
}
