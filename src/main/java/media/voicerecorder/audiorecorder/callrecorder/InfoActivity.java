/*
 * Info screen that shows the app description with its version, wires each row to a click listener,
 * and shows a banner ad only if AdsHelper allows it. onCreate builds everything; onPause, onResume
 * and onDestroy pass the lifecycle on to the ad view.
 */
package media.voicerecorder.audiorecorder.callrecorder;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelverio.android.gms.ads.AdView;

import unnamed.AdRequest;
import unnamed.AdRequestBuilder;
import unnamed.AdsHelper;
import unnamed.BackClickListener;
import unnamed.FeedbackClickListener;
import unnamed.InfoAdListener;
import unnamed.MailClickListener;
import unnamed.NoOpClickListener;
import unnamed.PrivacyPolicyClickListener;
import unnamed.RemoveAdsClickListener;
import unnamed.ShareAppClickListener;

public class InfoActivity extends Activity {

    private LinearLayout rateAppLayout;
    private LinearLayout shareAppLayout;
    private TextView feedbackView;
    private LinearLayout moreAppLayout;
    private LinearLayout privacyPolicyLayout;
    private AdView adView;
    private LinearLayout removeAdsLayout;

    /**
     * Static accessor for the private ad view, usable by code outside the class such as listeners;
     * it returns null before onCreate.
     */
    public static AdView getAdView(InfoActivity activity) {
        return activity.adView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_info);
        ((TextView)findViewById(R.id.app_info_content)).setText(getResources().getString(R.string.app_info)+" ("+getResources().getString(R.string.name_version_code)+")");


        ImageView backImag = (ImageView)findViewById(R.id.btn_back);
        feedbackView = (TextView) findViewById(R.id.tv_feedback);
        rateAppLayout = (LinearLayout)findViewById(R.id.layout_rate_app);
        shareAppLayout = (LinearLayout) findViewById(R.id.layout_share_app);
        moreAppLayout = (LinearLayout) findViewById(R.id.layout_more_app);
        privacyPolicyLayout = (LinearLayout) findViewById(R.id.layout_privacy_policy);
        privacyPolicyLayout.setOnClickListener(new PrivacyPolicyClickListener(this));
        backImag.setOnClickListener(new BackClickListener(this));
        removeAdsLayout = (LinearLayout)findViewById(R.id.layout_remove_ads);
        removeAdsLayout.setOnClickListener(new RemoveAdsClickListener(this));

        // The remove-ads row is always made visible, while the more-apps row is wired to
        // NoOpClickListener and then set to GONE, so it takes no space.
        removeAdsLayout.setVisibility(View.VISIBLE);
        // The rate row is wired to MailClickListener.
        rateAppLayout.setOnClickListener(new MailClickListener(this));
        shareAppLayout.setOnClickListener(new ShareAppClickListener(this));
        moreAppLayout.setOnClickListener(new NoOpClickListener(this));
        moreAppLayout.setVisibility(View.GONE);
        feedbackView.setOnClickListener(new FeedbackClickListener(this));

        final LinearLayout layout = (LinearLayout)findViewById(R.id.ll_ads);
        adView = new AdView(this);
        // The ad view starts hidden. It is attached and loaded only when AdsHelper.canShowAds
        // returns true.
        adView.setVisibility(View.GONE);
        if (AdsHelper.canShowAds(this, adView)) {
            adView.setAdListener(new InfoAdListener(this));
            layout.addView(adView);
            AdRequest adRequest = new AdRequestBuilder().build();
            adView.loadAd(adRequest);
        }

    }

    @Override
    public void onPause() {
        // The ad is paused before the activity's own pause and, in onResume, resumed after
        // super.onResume, so its active period sits inside the activity's.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            // Releases the ad view before the activity is destroyed; the null check covers an
            // onCreate that did not reach the AdView creation.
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
