/*
 * Radio-group listener in the file-type dialog. It stores the chosen format as an index, 0 for the
 * MP3 button and 1 for the WAV button. It then swaps the settings screen's type icon to match and
 * closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.widget.RadioGroup;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;

import media.voicerecorder.audiorecorder.callrecorder.R;
import media.voicerecorder.audiorecorder.callrecorder.SettingActivity;

public final class FileTypeListener implements RadioGroup.OnCheckedChangeListener {

    private SettingActivity settingActivity;

    /**
     * Dialog hosting the radio group; it is closed after every selection change.
     */
    private Dialog dialog;

    public FileTypeListener(final SettingActivity settingActivity,
            final Dialog dialog) {
        super();
        this.settingActivity = settingActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup group,
            final int checkedId) {
        if (checkedId == R.id.rad_button_file_type_mp3) {
            SoundRecorderPreferenceActivity.setExtension(
                    settingActivity.context, 0);
            settingActivity.typeIcon.setImageResource(R.drawable.ic_type_mp3);
        }
        if (checkedId == R.id.rad_button_file_type_wav) {
            SoundRecorderPreferenceActivity.setExtension(
                    settingActivity.context, 1);
            settingActivity.typeIcon.setImageResource(R.drawable.ic_type_wav);
        }
        // Dismissal runs for any checked id, so an id matching neither button closes the dialog
        // without changing the stored format.
        dialog.dismiss();
    }
}
