/*
 * Robolectric tests that drive the settings screens by clicks, then read the outcome back through
 * the static getters of SoundRecorderPreferenceActivity, which all take the application context.
 * Screens open one another through intents. The tests catch each intent from the shadow activity
 * and start the next screen from it, so that screen sees exactly what its caller sent. The
 * recording flag in RecorderService is static and outlives a test, so it is cleared after each
 * one. Robolectric gives every test a fresh preference store and dialog history, which the default
 * and null-dialog checks rely on.
 */
package media.voicerecorder.audiorecorder.callrecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.os.Environment;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.misoundrecorder.RecorderService;
import com.android.misoundrecorder.SoundRecorderPreferenceActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The same application instance the activities under test use, so values they store are
     * visible to the store getters here.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs after every test, pass or fail, so a test that leaves recording on cannot block the
     * file type dialog in a later one.
     */
    @After
    public void idle() {
        RecorderService.setRecording(false);
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so its views and
     * listeners exist before the test clicks them.
     */
    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Takes one intent off the started-activity queue, checks it is a chooser and returns the
     * intent wrapped inside, so calls must match starts one to one.
     */
    private static Intent chosen(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void fileTypeIsChosenInItsDialogOnlyWhileIdle() {
        SettingActivity settings = start(SettingActivity.class);
        // With recording on, the click must open no dialog; the null check also relies on no
        // dialog having been shown earlier in this test.
        RecorderService.setRecording(true);
        settings.findViewById(R.id.layout_file_type).performClick();
        assertNull(ShadowDialog.getLatestDialog());

        // Once idle, picking WAV stores extension index 1 (the default is 0), swaps the type icon
        // to the WAV drawable and closes the dialog.
        RecorderService.setRecording(false);
        settings.findViewById(R.id.layout_file_type).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rad_button_file_type_wav).performClick();
        assertEquals(1, SoundRecorderPreferenceActivity.getExtension(context));
        assertEquals(R.drawable.ic_type_wav, shadowOf(settings.typeIcon.getDrawable()).getCreatedFromResId());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sampleRateAndChannelsAreStoredAndLabelled() {
        SettingActivity settings = start(SettingActivity.class);
        // The starting label comes from the defaults, 44100 Hz and mono, with the rate shown as 44
        // kHz.
        assertEquals("44 kHz, Mono", settings.qualityText.getText().toString());
        settings.findViewById(R.id.layout_quality).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rad_button_frame_rate_16kHz).performClick();
        assertEquals(16000, SoundRecorderPreferenceActivity.kGetSampleRate(context));

        // The label joins both stored values, so it now reads 16 kHz from the rate picked above
        // and Stereo from this button.
        settings.findViewById(R.id.rad_button_chanel_stereo).performClick();
        assertEquals(AudioFormat.CHANNEL_IN_STEREO, SoundRecorderPreferenceActivity.getMode(context));
        assertEquals("16 kHz, Stereo", settings.qualityText.getText().toString());
    }

    @Test
    public void prefixIsEditedAndHandedBackToTheSettings() {
        SettingActivity settings = start(SettingActivity.class);
        // The prefix screen is opened for a result and is handed the settings' timerValue under
        // the key value_timer.
        settings.findViewById(R.id.layout_prefix_name).performClick();
        Intent open = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(settings.timerValue, open.getStringExtra("value_timer"));

        // Built from the caught intent so it receives the same extras the settings screen sent.
        PrefixNameActivity prefix = Robolectric.buildActivity(PrefixNameActivity.class, open).setup().get();
        // The name row stays disabled until the prefix option is turned on, and turning it on is
        // stored at once.
        assertFalse(prefix.editLayout.isEnabled());
        prefix.findViewById(R.id.rad_button_prefix).performClick();
        assertTrue(SoundRecorderPreferenceActivity.getIsPrefix(context));
        assertTrue(prefix.editLayout.isEnabled());
        prefix.editLayout.performClick();
        Dialog dialog = prefix.prefixDialog;
        ((EditText) dialog.findViewById(R.id.edt_prefix_name)).setText("  Meeting ");
        // Surrounding spaces are trimmed before storing, so the stored prefix is Meeting; OK also
        // closes the dialog.
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals("Meeting", SoundRecorderPreferenceActivity.getPrefixFile(context));
        assertFalse(dialog.isShowing());

        // Back sets the result; receiveResult must get the intent that started the screen so the
        // settings activity matches it to its request, after which the prefix row shows the new
        // name.
        prefix.findViewById(R.id.iv_back).performClick();
        Intent result = shadowOf(prefix).getResultIntent();
        shadowOf(settings).receiveResult(open, shadowOf(prefix).getResultCode(), result);
        assertEquals("Meeting", ((TextView) settings.findViewById(R.id.tv_prefix_name)).getText().toString());
    }

    @Test
    public void anEmptyPrefixIsRefusedAndANewOneRestartsTheCounter() {
        // The counter is preset to 4 so a refused name, which leaves it at 4, can be told from an
        // accepted one, which resets it to 0.
        SoundRecorderPreferenceActivity.setCountPrefixFile(context, 4);
        PrefixNameActivity prefix = start(PrefixNameActivity.class);
        prefix.editLayout.performClick();
        EditText edit = (EditText) prefix.prefixDialog.findViewById(R.id.edt_prefix_name);
        // The dialog opens prefilled with the default prefix string.
        assertEquals(context.getString(R.string.prefix_default), edit.getText().toString());
        // A name of only spaces trims to empty and is refused: the dialog stays open and the
        // counter keeps 4.
        edit.setText("   ");
        prefix.prefixDialog.findViewById(R.id.btn_ok).performClick();
        assertTrue(prefix.prefixDialog.isShowing());
        assertEquals(4, SoundRecorderPreferenceActivity.getCountPrefixFile(context));

        // An accepted name, here Talk, resets the file counter to 0.
        edit.setText("Talk");
        prefix.prefixDialog.findViewById(R.id.btn_ok).performClick();
        assertEquals(0, SoundRecorderPreferenceActivity.getCountPrefixFile(context));
    }

    @Test
    public void microphoneGainIsManualOnlyWhenChosen() {
        SettingActivity settings = start(SettingActivity.class);
        settings.findViewById(R.id.layout_micro_adjust).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        MicroAudjustActivity micro = Robolectric.buildActivity(MicroAudjustActivity.class, open).setup().get();
        // The gain bar starts disabled, and moving it while disabled leaves the stored scale at 1,
        // meaning no gain.
        SeekBar bar = MicroAudjustActivity.getSeekBar(micro);
        assertFalse(bar.isEnabled());
        bar.setProgress(6);
        assertEquals(1f, SoundRecorderPreferenceActivity.getScale(context), 0f);

        // Choosing manual enables the bar and applies its current progress as decibels: 6 dB
        // becomes the amplitude scale 10^(6/20), about 1.995.
        micro.findViewById(R.id.rad_button_handle).performClick();
        assertTrue(bar.isEnabled());
        assertEquals(Math.pow(10, 6 / 20.0), SoundRecorderPreferenceActivity.getScale(context), 1e-4);
    }

    @Test
    public void keepScreenOnAndKeepNotificationAreStored() {
        SettingActivity settings = start(SettingActivity.class);
        // A click on the whole row turns keep screen on, and a click on the notification box
        // leaves keep notification stored as false.
        settings.findViewById(R.id.layout_keep_screen_on).performClick();
        assertTrue(SoundRecorderPreferenceActivity.getKeepScreenOn(context));
        settings.findViewById(R.id.cb_keep_notification).performClick();
        assertFalse(SoundRecorderPreferenceActivity.getKeepNotification(context));
    }

    @Test
    public void feedbackOpensAMail() {
        SettingActivity settings = start(SettingActivity.class);
        // Feedback goes through a chooser wrapping a SENDTO mail intent with the feedback address
        // and the title_mail subject.
        settings.findViewById(R.id.tv_feedback).performClick();
        Intent mail = chosen(settings);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@mail.example", mail.getDataString());
        assertEquals(context.getString(R.string.title_mail), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void infoShowsTheVersionAndItsRowsOpenTheirPages() {
        InfoActivity info = start(InfoActivity.class);
        // The about text must include the name_version_code string.
        assertTrue(((TextView) info.findViewById(R.id.app_info_content)).getText().toString()
                .contains(context.getString(R.string.name_version_code)));

        // Rate, share and feedback each go through a chooser, so each chosen call consumes one
        // intent; remove ads starts its store link directly and is read from the queue without
        // chosen.
        info.findViewById(R.id.layout_rate_app).performClick();
        assertEquals("mailto:feedback@contact.example", chosen(info).getDataString());
        info.findViewById(R.id.layout_share_app).performClick();
        // The share text is the store link built from this app's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + context.getPackageName(),
                chosen(info).getStringExtra(Intent.EXTRA_TEXT));
        info.findViewById(R.id.tv_feedback).performClick();
        assertEquals(Intent.ACTION_SENDTO, chosen(info).getAction());
        info.findViewById(R.id.layout_remove_ads).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=media.voicerecorder.audiorecorder.callrecorderpro",
                shadowOf(info).getNextStartedActivity().getDataString());
        info.findViewById(R.id.btn_back).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void theStoreHasItsDefaults() {
        // Nothing has been written yet, so every getter falls back to its default; the 44 kHz,
        // Mono label and the WAV index 1 checks above are measured against these.
        assertEquals(0, SoundRecorderPreferenceActivity.getExtension(context));
        assertEquals(44100, SoundRecorderPreferenceActivity.kGetSampleRate(context));
        assertEquals(AudioFormat.CHANNEL_IN_MONO, SoundRecorderPreferenceActivity.getMode(context));
        assertEquals(1, SoundRecorderPreferenceActivity.getSortType(context));
        assertFalse(SoundRecorderPreferenceActivity.getSortAscending(context));
        assertFalse(SoundRecorderPreferenceActivity.getIsPrefix(context));
        assertEquals(Environment.getExternalStorageDirectory() + "/VoiceRecorder",
                SoundRecorderPreferenceActivity.getChangSavePath(context));
    }

    @Test
    public void tappingTheActiveSortTypeFlipsTheDirection() {
        // The order in which the sort type listeners call the store.
        boolean ascending = SoundRecorderPreferenceActivity.getSortAscending(context);
        // With a as the initial value, setSortDirection writes !a, and the next line reads the
        // flag again and writes its negation; the assertion holds only if setSortDirection leaves
        // the value getSortAscending reads at a.
        SoundRecorderPreferenceActivity.setSortDirection(context, !SoundRecorderPreferenceActivity.getSortAscending(context));
        SoundRecorderPreferenceActivity.setSortAscending(context, !SoundRecorderPreferenceActivity.getSortAscending(context));
        assertEquals(!ascending, SoundRecorderPreferenceActivity.getSortAscending(context));
    }

    @Test
    public void aNewSaveFolderKeepsTheOldOnesForTheList() {
        // The default path, which becomes the oldest saved folder once two new ones are set.
        String first = SoundRecorderPreferenceActivity.getChangSavePath(context);
        SoundRecorderPreferenceActivity.setChangSavePath(context, "/sdcard/a");
        // Setting the same path again adds no history entry, so /sdcard/a is kept only once.
        SoundRecorderPreferenceActivity.setChangSavePath(context, "/sdcard/a");
        SoundRecorderPreferenceActivity.setChangSavePath(context, "/sdcard/b");
        assertEquals("/sdcard/b", SoundRecorderPreferenceActivity.getChangSavePath(context));
        // Earlier folders go to the location_recorder preferences, newest in slot 1: after a, a, b
        // the slots hold a, then the default, and slot 3 is empty; mode 0 is private mode.
        android.content.SharedPreferences old = context.getSharedPreferences("location_recorder", 0);
        assertEquals("/sdcard/a", old.getString("path_recorder_old_1", null));
        assertEquals(first, old.getString("path_recorder_old_2", null));
        assertNull(old.getString("path_recorder_old_3", null));
    }
}
