/*
 * Screen for choosing between a handler mode, in which the gain seek bar is enabled, and an auto
 * mode, with the gain on a 0 to 10 bar. The initial state comes from
 * SoundRecorderPreferenceActivity. Changes go to GainSeekBarChangeListener and
 * GainModeCheckedChangeListener, which receive this activity and reach its private views through
 * the static accessors. A banner ad is added only when AdsHelper allows it.
 */
package media.voicerecorder.audiorecorder.callrecorder;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;
import com.pelverio.android.gms.ads.AdView;

import unnamed.AdRequest;
import unnamed.AdRequestBuilder;
import unnamed.AdsHelper;
import unnamed.BackClickListener;
import unnamed.GainModeCheckedChangeListener;
import unnamed.GainSeekBarChangeListener;
import unnamed.MicroAudjustAdListener;

public class MicroAudjustActivity extends Activity {

    private LinearLayout backLayout;
    private SeekBar seekBar;
    private LinearLayout hideLayout;
    private RadioButton handleRadio;
    private RadioButton autoRadio;
    private AdView adView;
    /**
     * Equal to this once onCreate has run; it is read through getSelf.
     */
    private MicroAudjustActivity self;

    /**
     * Static getters give listener classes access to the private fields; each returns null until
     * onCreate assigns it.
     */
    public static MicroAudjustActivity getSelf(MicroAudjustActivity activity) {
        return activity.self;
    }

    public static LinearLayout getHideLayout(MicroAudjustActivity activity) {
        return activity.hideLayout;
    }

    public static RadioButton getHandleRadio(MicroAudjustActivity activity) {
        return activity.handleRadio;
    }

    public static RadioButton getAutoRadio(MicroAudjustActivity activity) {
        return activity.autoRadio;
    }

    public static SeekBar getSeekBar(MicroAudjustActivity activity) {
        return activity.seekBar;
    }

    public static AdView getAdView(MicroAudjustActivity activity) {
        return activity.adView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_micro_audjust);
        self = this;

        backLayout = (LinearLayout) findViewById(R.id.layout_back_micro_audjust);
        seekBar = (SeekBar)findViewById(R.id.progress_seekbar_micro_audjust);
        hideLayout = (LinearLayout)findViewById(R.id.layout_hide_micro_audjust);
        handleRadio = (RadioButton)findViewById(R.id.rad_button_handle);
        autoRadio = (RadioButton)findViewById(R.id.rad_button_auto);


        // Progress is set while the bar still has its default max of 100; when setMax(10) runs
        // below, a stored gain above 10, such as 15, is clamped to 10.
        seekBar.setProgress(SoundRecorderPreferenceActivity.getDbGain(self));
        // In handler mode the layout and the handle button are fully opaque and the auto button is
        // dimmed to 0.5; the other branch reverses this.
        if(SoundRecorderPreferenceActivity.isHandler(self)) {
            hideLayout.setAlpha(1.0f);
            handleRadio.setAlpha(1.0f);
            autoRadio.setAlpha(0.5f);
            // isHandler is true in this branch and false in the else branch, so the bar is enabled
            // only in handler mode.
            seekBar.setEnabled(SoundRecorderPreferenceActivity.isHandler(self));
        } else {
            hideLayout.setAlpha(0.5f);
            handleRadio.setAlpha(0.5f);
            autoRadio.setAlpha(1.0f);
            seekBar.setEnabled(SoundRecorderPreferenceActivity.isHandler(self));
        }
        seekBar.setMax(10);
        seekBar.setOnSeekBarChangeListener(new GainSeekBarChangeListener(this));
        backLayout.setOnClickListener(new BackClickListener(this));
        RadioGroup group = (RadioGroup)findViewById(R.id.rad_group_micro_audjust);
        // The radio is checked before the listener is attached, so this initial check does not
        // reach GainModeCheckedChangeListener.
        if(SoundRecorderPreferenceActivity.isHandler(self)) {
            group.check(R.id.rad_button_handle);
        } else {
            group.check(R.id.rad_button_auto);
        }
        group.setOnCheckedChangeListener(new GainModeCheckedChangeListener(this));

        final LinearLayout layout = (LinearLayout)findViewById(R.id.ll_ads);
        adView = new AdView(self);
        // The ad view stays hidden and unattached unless AdsHelper.canShowAds accepts it.
        adView.setVisibility(View.GONE);
        if (AdsHelper.canShowAds(this, adView)) {
            adView.setAdListener(new MicroAudjustAdListener(this));
            layout.addView(adView);
            AdRequest adRequest = new AdRequestBuilder().build();
            adView.loadAd(adRequest);
        }

    }

    @Override
    public void onPause() {
        // The ad's lifecycle follows the activity: it is paused before super.onPause, resumed
        // after super.onResume and destroyed before super.onDestroy.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}
