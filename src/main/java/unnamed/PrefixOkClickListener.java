/*
 * Handles OK in the prefix dialog that PrefixEditClickListener stores on the activity. It trims
 * the input, saves a prefix only when it changed, shows the new prefix, hides the keyboard and
 * dismisses the stored dialog.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;

import media.voicerecorder.audiorecorder.callrecorder.PrefixNameActivity;

/**
 * Saves the typed prefix and closes the dialog. An empty prefix is not saved and the dialog stays.
 * A new prefix starts its counter again.
 */
public final class PrefixOkClickListener implements View.OnClickListener {
    private PrefixNameActivity activity;
    private EditText input;

    public PrefixOkClickListener(PrefixNameActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public final void onClick(View v) {
        // The input is trimmed, so "  call " is stored as "call" and blank input counts as empty.
        String prefix = input.getText().toString().trim();
        if (prefix.isEmpty()) {
            return;
        }
        // Only a different prefix resets the counter to 0, so saving the same prefix again keeps
        // its count.
        if (!prefix.equals(SoundRecorderPreferenceActivity.getPrefixFile(activity.context))) {
            SoundRecorderPreferenceActivity.setPrefixFile(activity.context, prefix);
            SoundRecorderPreferenceActivity.setCountPrefixFile(activity.context, 0);
        }
        activity.prefixTextView.setText(prefix);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(input.getWindowToken(), 0);
        // This is the dialog kept on the activity when it was shown.
        activity.prefixDialog.dismiss();
    }
}
