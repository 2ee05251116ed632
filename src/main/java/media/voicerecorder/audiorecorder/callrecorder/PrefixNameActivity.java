/*
 * Screen for picking between a default name passed in the "value_timer" extra and a stored prefix
 * that can be edited in a dialog. onCreate reads the stored choice, dims the inactive option and
 * attaches listeners. The dialog and ad helpers are static methods taking the activity, and public
 * fields let listener classes update the views. Pressing back returns the chosen name to the
 * caller under "prefix_name" and finishes.
 */
package media.voicerecorder.audiorecorder.callrecorder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;
import com.pelverio.android.gms.ads.AdView;

import unnamed.AdRequest;
import unnamed.AdRequestBuilder;
import unnamed.AdsHelper;
import unnamed.BackClickListener;
import unnamed.HideKeyboardCancelClickListener;
import unnamed.PrefixAdListener;
import unnamed.PrefixAdsLayoutListener;
import unnamed.PrefixEditClickListener;
import unnamed.PrefixModeCheckedChangeListener;
import unnamed.PrefixOkClickListener;

public class PrefixNameActivity extends Activity {

    /**
     * Set to this in onCreate; loadAds, showPrefixDialog and onBackPressed read preferences
     * through it, so they need onCreate to have run.
     */
    public Context context;

    private ImageView backButton;
    public RadioButton defaultRadio;
    public RadioButton prefixRadio;
    public LinearLayout editLayout;
    public TextView defaultTextView;
    public TextView prefixTextView;
    /**
     * The "value_timer" extra, which is null when the starting intent lacks it. It is shown as the
     * default option and returned on back when prefix mode is off.
     */
    public String timerValue;
    private AdView adView;
    /** The open prefix dialog, which its OK button closes. */
    public Dialog prefixDialog;

    /**
     * These listeners are built during field initialisation, before onCreate, so they receive the
     * activity before any of its views exist.
     */
    private View.OnClickListener backClickListener = new BackClickListener(this);
    private View.OnClickListener editClickListener = new PrefixEditClickListener(this);
    private RadioGroup.OnCheckedChangeListener radioListener = new PrefixModeCheckedChangeListener(this);

    public static AdView getAdView(PrefixNameActivity activity) {
        return activity.adView;
    }

    /**
     * Creates the ad view with self.context and keeps it GONE. Only when AdsHelper.canShowAds
     * accepts it does this attach a PrefixAdListener, add it to ll_ads and load a fresh request.
     */
    public static void loadAds(PrefixNameActivity self, final int defaultHeight, final int adsHeight) {
        final LinearLayout layout = (LinearLayout)self.findViewById(R.id.ll_ads);
        self.adView = new AdView(self.context);
        self.adView.setVisibility(View.GONE);
        if (AdsHelper.canShowAds(self, self.adView)) {
            self.adView.setAdListener(new PrefixAdListener(self));
            layout.addView(self.adView);
            AdRequest adRequest = new AdRequestBuilder().build();
            self.adView.loadAd(adRequest);
        }
    }

    /**
     * Opens a title-less dialog prefilled with the stored prefix and returns it. The transparent
     * window background leaves only the layout's own drawing, and with cancel-on-outside-touch
     * off, a tap outside does not close it. The OK listener gets the edit text; the Cancel
     * listener also receives the dialog.
     */
    public static Dialog showPrefixDialog(PrefixNameActivity self) {
        final Dialog dialog = new Dialog(self);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_prefix_name);
        dialog.setCanceledOnTouchOutside(false);
        EditText prefixEditText = (EditText)dialog.findViewById(R.id.edt_prefix_name);

        String oldPrefix = SoundRecorderPreferenceActivity.getPrefixFile(self.context);
        prefixEditText.setText(oldPrefix);

        TextView ok = (TextView) dialog.findViewById(R.id.btn_ok);
        TextView cancel = (TextView) dialog.findViewById(R.id.btn_cancel);
        ok.setOnClickListener(new PrefixOkClickListener(self,prefixEditText));
        cancel.setOnClickListener(new HideKeyboardCancelClickListener(self,prefixEditText,dialog));
        dialog.show();
        // The keyboard is forced open after show, so it appears with the dialog rather than
        // waiting for the field to be tapped.
        InputMethodManager imm = (InputMethodManager)self.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_prefix_name);
        context = this;
        Intent intent = getIntent();
        timerValue = intent.getStringExtra("value_timer");
        boolean enabled = SoundRecorderPreferenceActivity.getIsPrefix(context);
        backButton = (ImageView)findViewById(R.id.iv_back);
        defaultTextView = (TextView)findViewById(R.id.tv_default);
        prefixTextView = (TextView)findViewById(R.id.tv_prefix);
        RadioGroup group = (RadioGroup)findViewById(R.id.rad_group_prefix_name);
        defaultRadio = (RadioButton)findViewById(R.id.rad_button_default);
        prefixRadio = (RadioButton)findViewById(R.id.rad_button_prefix);

        editLayout = (LinearLayout)findViewById(R.id.ln_edit);
        editLayout.setOnClickListener(editClickListener);
        prefixTextView.setText(SoundRecorderPreferenceActivity.getPrefixFile(context));
        defaultTextView.setText(timerValue);

        // enabled mirrors the stored prefix flag. When it is true, the edit row is enabled, the
        // prefix text and radio are opaque and the default ones are dimmed to 0.5; when it is
        // false, all of this is reversed.
        if(enabled) {
            editLayout.setEnabled(true);
            defaultTextView.setAlpha(0.5f);
            prefixTextView.setAlpha(1.0f);
            defaultRadio.setAlpha(0.5f);
            prefixRadio.setAlpha(1.0f);
            group.check(R.id.rad_button_prefix);
        } else {
            editLayout.setEnabled(false);
            defaultTextView.setAlpha(1.0f);
            prefixTextView.setAlpha(0.5f);
            defaultRadio.setAlpha(1.0f);
            prefixRadio.setAlpha(0.5f);
            group.check(R.id.rad_button_default);
        }

        // Attached after group.check, so the initial selection does not trigger
        // PrefixModeCheckedChangeListener.
        group.setOnCheckedChangeListener(radioListener);

        backButton.setOnClickListener(backClickListener);

        final LinearLayout adsLayout = (LinearLayout)findViewById(R.id.layout_ads);
        // Ad setup is handed to PrefixAdsLayoutListener, registered on the view tree of
        // layout_ads, whose callback runs after layout passes rather than here.
        adsLayout.getViewTreeObserver().addOnGlobalLayoutListener(new PrefixAdsLayoutListener(this, adsLayout));
    }

    @Override
    public void onPause() {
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

    /**
     * Does not call super.onBackPressed; it sets RESULT_OK and finishes itself. The flag is read
     * from preferences at this moment: with prefix mode on and a stored prefix "Call", the caller
     * gets "Call", and with it off the caller gets timerValue, which may be null.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        if(SoundRecorderPreferenceActivity.getIsPrefix(context)) {
            intent.putExtra("prefix_name",SoundRecorderPreferenceActivity.getPrefixFile(context));
        } else {
            intent.putExtra("prefix_name",timerValue);
        }
        setResult(RESULT_OK,intent);
        finish();
    }

}
