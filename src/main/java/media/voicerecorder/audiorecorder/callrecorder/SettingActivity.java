/*
 * The settings screen: onCreate loads each stored value from SoundRecorderPreferenceActivity into
 * its views, then attaches the listener objects that react to clicks and changes. The two static
 * helpers build the file-type and sample-rate dialogs, check the stored choice, and only then
 * attach their change listeners. The public fields stay open so those listeners can refresh the
 * screen after a setting changes. prefixText changes only in this class, on create and when a
 * naming result returns.
 */
package media.voicerecorder.audiorecorder.callrecorder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioFormat;
import android.os.Bundle;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.BackClickListener;
import unnamed.ChannelListener;
import unnamed.CheckToggleClickListener;
import unnamed.FeedbackMailClickListener;
import unnamed.FileTypeListener;
import unnamed.IdleActionClickListener;
import unnamed.KeepNotificationListener;
import unnamed.KeepScreenOnListener;
import unnamed.MicroAdjustClickListener;
import unnamed.NoOpClickListener2;
import unnamed.PrefixNameClickListener;
import unnamed.SampleRateChangeListener2;
import unnamed.SettingActionClickListener;

public class SettingActivity extends Activity {

    /**
     * The activity itself, set in onCreate; it is null until then.
     */
    public Context context;
    public ImageView typeIcon;
    public TextView qualityText;
    /** The keep-screen-on box; its row toggles it. */
    public CheckBox checkBox;
    /** The date-and-time name a recording would get now, shown when prefix naming is off. */
    public String timerValue;
    private TextView prefixText;

    /** The file-type dialog, checked on the stored type. */
    public static void handleIdleAction(SettingActivity activity) {
        Dialog dialog = createDialog(activity, R.layout.dialog_choose_file_type);
        RadioGroup group = (RadioGroup) dialog.findViewById(R.id.rad_group_file_type);
        // The radio button is checked before the listener is attached, so opening the dialog
        // writes nothing back. Any stored type other than 1 shows MP3.
        group.check(SoundRecorderPreferenceActivity.getExtension(activity) == 1 ? R.id.rad_button_file_type_wav : R.id.rad_button_file_type_mp3);
        group.setOnCheckedChangeListener(new FileTypeListener(activity, dialog));
        dialog.show();
    }

    /** The sample-rate dialog, checked on the stored rate; any other rate checks 44 kHz. */
    public static void handleSettingAction(SettingActivity activity) {
        Dialog dialog = createDialog(activity, R.layout.dialog_choose_quality);
        RadioGroup group = (RadioGroup) dialog.findViewById(R.id.rad_group_frame_rate);
        int rate = SoundRecorderPreferenceActivity.kGetSampleRate(activity);
        if (rate == 11025) {
            group.check(R.id.rad_button_frame_rate_11kHz);
        } else if (rate == 16000) {
            group.check(R.id.rad_button_frame_rate_16kHz);
        } else if (rate == 22050) {
            group.check(R.id.rad_button_frame_rate_22kHz);
        } else {
            group.check(R.id.rad_button_frame_rate_44kHz);
        }
        // This listener is attached after the check above, so the initial selection is not saved
        // again.
        group.setOnCheckedChangeListener(new SampleRateChangeListener2(activity, dialog));
        dialog.show();
    }

    /**
     * Both dialogs use this helper: it removes the title bar and makes the window background
     * transparent, so only the given layout shows.
     */
    private static Dialog createDialog(SettingActivity activity, int layout) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(layout);
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_setting);
        context = this;
        // The pattern gives underscored year, month, day, hour, minute and second, taken once when
        // the screen opens. Locale.US keeps the digits ASCII whatever the device language.
        timerValue = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(new Date());

        typeIcon = (ImageView) findViewById(R.id.iv_file_type);
        qualityText = (TextView) findViewById(R.id.tv_quality);
        prefixText = (TextView) findViewById(R.id.tv_prefix_name);
        checkBox = (CheckBox) findViewById(R.id.cb_keep_screen_on);
        CheckBox notificationBox = (CheckBox) findViewById(R.id.cb_keep_notification);
        RadioGroup channelGroup = (RadioGroup) findViewById(R.id.rad_group_chanel);

        // The stored state is shown before the listeners are attached, as checking fires them.
        typeIcon.setImageResource(SoundRecorderPreferenceActivity.getExtension(this) == 1 ? R.drawable.ic_type_wav : R.drawable.ic_type_mp3);
        // showQuality combines rate and channels, so 22050 Hz in stereo reads "22 kHz, Stereo".
        // Any rate other than 11025, 16000 or 22050 shows as 44 kHz.
        qualityText.setText(SoundRecorderPreferenceActivity.showQuality(this));
        prefixText.setText(SoundRecorderPreferenceActivity.getIsPrefix(this) ? SoundRecorderPreferenceActivity.getPrefixFile(this) : timerValue);
        // Any stored mask other than CHANNEL_IN_STEREO, including the default CHANNEL_IN_MONO,
        // checks the mono button.
        channelGroup.check(SoundRecorderPreferenceActivity.getMode(this) == AudioFormat.CHANNEL_IN_STEREO ? R.id.rad_button_chanel_stereo : R.id.rad_button_chanel_mono);
        checkBox.setChecked(SoundRecorderPreferenceActivity.getKeepScreenOn(this));
        notificationBox.setChecked(SoundRecorderPreferenceActivity.getKeepNotification(this));

        findViewById(R.id.iv_back).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.layout_file_type).setOnClickListener(new IdleActionClickListener(this));
        findViewById(R.id.layout_quality).setOnClickListener(new SettingActionClickListener(this));
        channelGroup.setOnCheckedChangeListener(new ChannelListener(this));
        findViewById(R.id.layout_prefix_name).setOnClickListener(new PrefixNameClickListener(this));
        findViewById(R.id.layout_micro_adjust).setOnClickListener(new MicroAdjustClickListener(this));
        findViewById(R.id.layout_keep_screen_on).setOnClickListener(new CheckToggleClickListener(this));
        checkBox.setOnCheckedChangeListener(new KeepScreenOnListener(this));
        notificationBox.setOnCheckedChangeListener(new KeepNotificationListener(this));
        findViewById(R.id.tv_feedback).setOnClickListener(new FeedbackMailClickListener(this));
        findViewById(R.id.layout_more_app).setOnClickListener(new NoOpClickListener2(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 9999 that carries an Intent updates the name; a
        // cancelled result leaves the shown name as it was. The text is the "prefix_name" extra as
        // returned, which is null when the extra is missing.
        if (requestCode == 9999 && resultCode == RESULT_OK && data != null) {
            prefixText.setText(data.getStringExtra("prefix_name"));
        }
    }
}
