/*
 * Builds the titleless, transparent dialog for naming a saved clip and choosing its type: a
 * filename field and a spinner of four type names (music, alarm, notification, ringtone, in that
 * order). SaveClickListener2, CancelClickListener2 and TypeSpinnerListener reach back into its
 * package-visible fields. On save, the name and the selected spinner position are written into
 * resultMessage, which the caller supplies, and sent to that message's target.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;

public final class FileSaveDialog extends Dialog
{
	private ArrayList<String> typeNames;
	EditText filenameField;
	private String defaultFilename;
	Spinner typeSpinner;
	/**
	 * Position of the type name last used; updateFilename compares the field's text against that
	 * name.
	 */
	private int typeIndex;
	private View.OnClickListener saveListener;
	private View.OnClickListener cancelListener;
	Message resultMessage;
	Context context;
	
	public FileSaveDialog(Context context, Resources resources, String defaultFilename, Message resultMessage)
	{
		super(context);
		this.context = context;
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		this.saveListener = new SaveClickListener2(this);
		this.cancelListener = new CancelClickListener2(this);
		this.setContentView(media.voicerecorder.audiorecorder.callrecorder.R.layout.file_save);
		this.setTitle(resources.getString(media.voicerecorder.audiorecorder.callrecorder.R.string.file_save_title));
		this.typeNames = new ArrayList<>();
		this.typeNames.add(resources.getString(media.voicerecorder.audiorecorder.callrecorder.R.string.type_music));
		this.typeNames.add(resources.getString(media.voicerecorder.audiorecorder.callrecorder.R.string.type_alarm));
		this.typeNames.add(resources.getString(media.voicerecorder.audiorecorder.callrecorder.R.string.type_notification));
		this.typeNames.add(resources.getString(media.voicerecorder.audiorecorder.callrecorder.R.string.type_ringtone));
		this.filenameField = this.findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.filename);
		this.defaultFilename = defaultFilename;
		ArrayAdapter adapter = new ArrayAdapter<String>(context, 17367048, this.typeNames);
		adapter.setDropDownViewResource(17367049);
		this.typeSpinner = this.findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.ringtone_type);
		this.typeSpinner.setAdapter(adapter);
		this.typeSpinner.setSelection(0);
		// Set to 3 here, but updateFilename(false) on the next line overwrites it with the spinner
		// position 0 selected above.
		this.typeIndex = 3;
		this.updateFilename(false);
		this.typeSpinner.setOnItemSelectedListener(new TypeSpinnerListener(this));
		this.findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.save).setOnClickListener(this.saveListener);
		this.findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.cancel).setOnClickListener(this.cancelListener);
		this.resultMessage = resultMessage;
	}
	
	// Resets the name field; when onlyIfUnedited is set, only if it still holds the generated name.
	final void updateFilename(boolean onlyIfUnedited)
	{
		// With onlyIfUnedited true, the field is reset only when its text equals the default name,
		// a space and the previous type name, e.g. "clip Alarm". Any other text is kept, and
		// typeIndex does not change.
		if(!onlyIfUnedited || (this.defaultFilename + " " + this.typeNames.get(this.typeIndex)).contentEquals(this.filenameField.getText()))
		{
			this.filenameField.setText(this.defaultFilename);
			// Puts the cursor after the last character of the name.
			this.filenameField.setSelection(this.filenameField.getText().length());
			this.typeIndex = this.typeSpinner.getSelectedItemPosition();
		}
	}
}
