/*
 * Click handler that creates and shows a new GuideDialog for the editor on each click, passing
 * true as its second argument.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

public final class OpenDialogClickListener implements View.OnClickListener {

    private RingtoneEditActivity activity;

    public OpenDialogClickListener(final RingtoneEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        new GuideDialog(activity, true).show();
    }
}
