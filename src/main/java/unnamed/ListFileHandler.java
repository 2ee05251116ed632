/*
 * Handler that runs work for the list screen on the thread it was created on. What 0 reports
 * playback completion to the activity. What 1 reveals and animates the player panels, refreshes
 * the list and player controls, sends command 6 to ServiceMediaPlayer, and then marks the file
 * list as loaded in FlagHolder.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;
import media.voicerecorder.audiorecorder.callrecorder.mediaplayer.ServiceMediaPlayer;

public final class ListFileHandler extends Handler {
    private ListFileActivity activity;

    public ListFileHandler(ListFileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        // Messages that arrive after the activity is marked destroyed are dropped, so no view is
        // touched once the activity is torn down.
        if (!ListFileActivity.isActivityDestroyed(activity)) {
            Animation animation;
            // Any other what value falls through the switch and does nothing.
            switch (message.what) {
                case 0:
                    ListFileActivity.onPlaybackCompleted(activity);
                    break;
                case 1:
                    ListFileActivity.getLayoutControl(activity).setVisibility(View.VISIBLE);
                    ListFileActivity.getLayoutSlide(activity).setVisibility(View.VISIBLE);
                    animation = AnimationUtils.loadAnimation(ListFileActivity.getActivityContext(activity), R.anim.right_to_left_top_list);
                    // Both layouts are made visible before the animation starts, because an
                    // animation on a hidden view does not show.
                    ListFileActivity.getLayoutSlide(activity).startAnimation(animation);
                    ListFileActivity.updatePlayerControls(activity);
                    activity.adapter.notifyDataSetChanged();
                    ServiceMediaPlayer.sendCommand(ListFileActivity.getActivityContext(activity), null, 6, -1);
                    // The loaded flag is set last, after the views, adapter and player command are
                    // all done.
                    FlagHolder.setListFileLoaded(true);
                    break;
            }
        }
    }
}
