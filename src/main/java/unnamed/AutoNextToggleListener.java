/*
 * Toggles the stored auto-next playback preference when its button is clicked. The current
 * preference value picks the branch. Each branch writes the opposite value, swaps the button icon
 * to match and shows a short toast, so the preference, icon and message stay in step.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;

public final class AutoNextToggleListener implements View.OnClickListener {

    private FilePlayActivity activity;

    public AutoNextToggleListener(FilePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // The persisted flag is read on every click rather than cached, so a value changed
        // elsewhere is respected; true here means auto-next gets switched off.
        if (SoundRecorderPreferenceActivity.isAutoNext(FilePlayActivity.getActivityContext(activity))) {
            SoundRecorderPreferenceActivity.setAutoNext(FilePlayActivity.getActivityContext(activity), false);
            FilePlayActivity.getAutoNextButton(activity)
                    .setImageResource(R.drawable.ic_auto_next_dis);
            Toast.makeText(FilePlayActivity.getActivityContext(activity),
                           activity.getResources()
                                   .getString(R.string.auto_next_off),
                           Toast.LENGTH_SHORT
            )
                 .show();
        } else {
            // The preference was off, so it is stored as on and the enabled icon is shown.
            SoundRecorderPreferenceActivity.setAutoNext(FilePlayActivity.getActivityContext(activity), true);
            FilePlayActivity.getAutoNextButton(activity)
                    .setImageResource(R.drawable.ic_auto_next_ena);
            Toast.makeText(FilePlayActivity.getActivityContext(activity),
                           activity.getResources()
                                   .getString(R.string.auto_next_on),
                           Toast.LENGTH_SHORT
            )
                 .show();
        }
    }
    }
