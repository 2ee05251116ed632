package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.PrefixNameActivity;

/**
 * Opens the dialog that edits the prefix, and keeps it on the activity for its OK button.
 */
public final class PrefixEditClickListener implements View.OnClickListener {
    private PrefixNameActivity activity;

    public PrefixEditClickListener(PrefixNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.prefixDialog = PrefixNameActivity.showPrefixDialog(activity);
    }
}
