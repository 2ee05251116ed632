/*
 * Retry button of a permission dialog. A click on any button asks MainActivity again for the
 * permissions, using the shared request code.
 */
package unnamed;

import android.content.DialogInterface;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;

/**
 * Asks again for the recording permissions; once granted, the recording starts.
 */
public final class RetryClickListener implements DialogInterface.OnClickListener {
    private MainActivity activity;

    public RetryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and which-button arguments are ignored.
        MainActivity.ensurePermissions(MainActivity.getActivity(activity), AppConstants.REQUEST_CODE);
    }
}
