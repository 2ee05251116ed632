package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Removing ads means getting the Pro app: opens its store page, as the list's rate prompt does.
 */
public final class RemoveAdsClickListener implements View.OnClickListener {
    private Activity activity;

    public RemoveAdsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=media.voicerecorder.audiorecorder.callrecorderpro")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
