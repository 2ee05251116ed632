package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;

/**
 * Share entry of the item menu. It sends the pending file through an ACTION_SEND chooser with type
 * audio/mpeg, then closes the menu.
 */
public final class ListFileShareClickListener implements View.OnClickListener {
    private ListFileActivity activity;

    public ListFileShareClickListener(ListFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            File f = new File(ListFileActivity.getPendingText(activity));
            if (f.exists()) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The email extra is a one-element array holding an empty string, and the stream
                // is a file Uri built by Uri.fromFile.
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
                intent.setType("audio/mpeg");
                activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.common_share)));
            }
        } catch (Exception ex) {
            // Exceptions, including a failed chooser launch, are printed and swallowed, so the
            // menu close below still runs.
            ex.printStackTrace();
        }
        // Runs whether or not the file existed and whether or not the launch threw.
        activity.activeDialog.dismiss();
    }
}
