/*
 * Toggles the stored repeat-all preference when its button is clicked. The current value picks the
 * branch. Each branch writes the opposite value, sets the matching button icon and shows a short
 * toast, so the preference, icon and message stay consistent.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;

public final class RepeatAllToggleListener implements View.OnClickListener {

    private FilePlayActivity activity;

    public RepeatAllToggleListener(FilePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // The flag is read from preferences on every click, so a change made elsewhere is
        // respected; true here switches repeat off.
        if (SoundRecorderPreferenceActivity.isRepeatAll(FilePlayActivity.getActivityContext(activity))) {
            SoundRecorderPreferenceActivity.setRepeatAll(FilePlayActivity.getActivityContext(activity), false);
            FilePlayActivity.getRepeatButton(activity)
                    .setImageResource(R.drawable.ic_repeat_dis);
            Toast.makeText(FilePlayActivity.getActivityContext(activity),
                           activity.getResources()
                                   .getString(R.string.repeat_off),
                           Toast.LENGTH_SHORT
            )
                 .show();
        } else {
            // Repeat was off, so it is stored as on and the repeat-all icon is shown.
            SoundRecorderPreferenceActivity.setRepeatAll(FilePlayActivity.getActivityContext(activity), true);
            FilePlayActivity.getRepeatButton(activity)
                    .setImageResource(R.drawable.ic_repeat_all);
            Toast.makeText(FilePlayActivity.getActivityContext(activity),
                           activity.getResources()
                                   .getString(R.string.repeat_on),
                           Toast.LENGTH_SHORT
            )
                 .show();
        }
    }
}
