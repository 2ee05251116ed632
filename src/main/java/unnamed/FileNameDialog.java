/*
 * Dialog for naming a file to save. The name field is built from the given default name, a space,
 * and the label picked in a four-entry type spinner. The spinner starts at index 3. Each selection
 * calls refreshName(true) through SpinnerSelectionListener. Save and cancel clicks go to
 * FirstButtonClickListener and SecondButtonClickListener, and resultMessage is kept for them.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Message;
import android.text.Editable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;

public final class FileNameDialog extends Dialog {
    private ArrayList<String> options;
    /**
     * Index of the label that is in the currently generated name; refreshName(true) rebuilds the
     * expected text from it.
     */
    private int selectedIndex;
    private View.OnClickListener firstButtonListener = new FirstButtonClickListener(this);
    private View.OnClickListener secondButtonListener = new SecondButtonClickListener(this);
    private String prefix;

    Spinner typeSpinner;
    EditText nameEditText;

    Message resultMessage;

    public FileNameDialog(Context context, Resources resources, String defaultName, Message resultMessage) {
        super(context);
        setContentView(media.voicerecorder.audiorecorder.callrecorder.R.layout.file_save);
        setTitle(resources.getString(2131034152));
        this.options = new ArrayList<String>();

        this.options.add(resources.getString(2131034156));
        this.options.add(resources.getString(2131034157));
        this.options.add(resources.getString(2131034158));
        this.options.add(resources.getString(2131034159));
        this.nameEditText = (EditText) this.findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.filename);
        this.prefix = defaultName;
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, this.options);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.typeSpinner = (Spinner) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.ringtone_type);
        this.typeSpinner.setAdapter(adapter);
        this.typeSpinner.setSelection(3);
        // Kept in step with setSelection(3), so the first comparison uses the label the field
        // actually shows.
        this.selectedIndex = 3;
        // Fills the field without a check, since at construction there is no earlier generated
        // text to compare against.
        this.refreshName(false);
        this.typeSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
        ((Button) this.findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.save)).setOnClickListener(this.firstButtonListener);
        ((Button) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.cancel)).setOnClickListener(this.secondButtonListener);
        this.resultMessage = resultMessage;
    }

    // With onlyIfUnedited set, the name is only replaced while it still holds the generated text
    final void refreshName(boolean onlyIfUnedited) {
        if (onlyIfUnedited) {
            Editable currentText = this.nameEditText.getText();
            // Example: prefix "Rec" and label "X" expect "Rec X". If the field holds "Rec X2", the
            // method returns and leaves the text as it is.
            if (!new StringBuilder(String.valueOf(this.prefix)).append(" ").append(this.options.get(this.selectedIndex)).toString().contentEquals(currentText)) {
                return;
            }
        }

        int position = this.typeSpinner.getSelectedItemPosition();
        String option = this.options.get(position);
        this.nameEditText.setText(new StringBuilder(String.valueOf(this.prefix)).append(" ").append(option).toString());
        // Only updated after a replacement, so an edited name keeps being compared with the last
        // generated label.
        this.selectedIndex = this.typeSpinner.getSelectedItemPosition();
    }
}
