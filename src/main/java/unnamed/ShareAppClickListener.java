/*
 * Shares a store link to this app through the system chooser. The link ends with the running
 * package name, so it points at whichever build is installed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.InfoActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;

/**
 * Shares the app's store page as plain text.
 */
public final class ShareAppClickListener implements View.OnClickListener {
    private InfoActivity activity;

    public ShareAppClickListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The chooser is titled with the app's common share string.
        activity.startActivity(Intent.createChooser(share, activity.getResources().getString(R.string.common_share)));
    }
}
