/*
 * Opens the full player on the recorder's latest file path, passing that path alone with no list
 * position. The player tests show that an opening like this gives one page and nothing to step
 * through.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.android.misoundrecorder.RecorderService;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;
import media.voicerecorder.audiorecorder.callrecorder.MainActivity;

/**
 * Plays the last recording in the player, on its own.
 */
public final class PlayClickListener implements View.OnClickListener {
    private MainActivity activity;

    public PlayClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(MainActivity.getContext(activity), FilePlayActivity.class);
        // The key is the same one the player tests use to open a single file.
        intent.putExtra("extra_string_file_path", RecorderService.getFilePath());
        activity.startActivity(intent);
    }
}
