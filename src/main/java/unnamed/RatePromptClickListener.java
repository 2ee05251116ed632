/*
 * Rating prompt button. It opens the app's store details page through a VIEW intent and then
 * dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

public final class RatePromptClickListener implements View.OnClickListener {
    private ListFileActivity activity;
    private Dialog dialog;

    public RatePromptClickListener(ListFileActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Starting the activity can throw when no app handles the intent. The exception is logged
        // and the dialog still closes.
        try {
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google" +
                                                                                              ".com/store/apps/details?id=media.voicerecorder.audiorecorder.callrecorderpro")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.dialog.dismiss();
    }

}
