/*
 * Base activity that sets up ads in onCreate and offers helpers for subclasses to show them.
 * onCreate sets the BribeTra key, initializes the interstitial, fetches a rewarded ad, and creates
 * and loads a banner view without attaching it. FacebookShowBanner attaches that view only when
 * the Facebook banner fails. ShowRewarded shows the rewarded ad when ready and otherwise shows a
 * Facebook interstitial. Subclasses must call super.onCreate first, since bannerView and the
 * Facebook ids are set there.
 */
package com.prinonor.liedetector;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.RelativeLayout;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.BribeTraRewardedEventListener;
import com.bribetra.sdk.BannerView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Base activity for ad display. Facebook placements are tried first, and BribeTra serves as the
 * fallback for both banners and interstitials.
 */
public class AdActivity extends AppCompatActivity {

    /**
     * Only the two Facebook ids are assigned, in onCreate; the others keep their empty defaults in
     * this class.
     */
    public String admobBannerID = "", admobInterstitialID = "", facebookInterstitialID = "", facebookBannerID = "", startAppID = "";
    public InterstitialAd fbInterstitialAd;
    /**
     * Created and loaded in onCreate but added to a layout only by the error path in
     * FacebookShowBanner.
     */
    BannerView bannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        facebookInterstitialID = "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";
        facebookBannerID = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";

        // The key is set before any other BribeTra call in this method.
        BribeTra.setAppKey("YOUR_BRIBETRA_APP_KEY");
        BribeTra.Interstitial.init(this);
        BribeTra.Rewarded.fetch(this);


        bannerView = BribeTra.Banner.createView(this, BribeTra.Banner.Size.BANNER_AUTO);
        BribeTra.Banner.load(bannerView);
        BribeTra.Rewarded.setEventListener(new BribeTraRewardedEventListener() {
            @Override
            public void onAdCompleted() {
                // Fetches the next rewarded ad as soon as one completes, so ShowRewarded can find
                // one ready next time.
                BribeTra.Rewarded.fetch(AdActivity.this);
            }

            @Override
            public void onAdShown() {


                super.onAdShown();
            }
        });


    }

    public String getDefaultAd() {
        return "admob";
    }

    public String getDefaultBannerAd() {
        return "admob";
    }

    public void InitAds() {
    }

    /**
     * Each call creates a new ad and overwrites fbInterstitialAd, so onDestroy only destroys the
     * latest one. The ad is shown as soon as it loads, and on error the BribeTra interstitial is
     * shown instead.
     */
    public void FacebookShowInterstitial() {
        fbInterstitialAd = new InterstitialAd(this, facebookInterstitialID);
        // Set listeners for the Interstitial Adapter
        fbInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Falls back to the BribeTra interstitial that onCreate initialized.
                BribeTra.Interstitial.show(AdActivity.this);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                fbInterstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // load the ad
        fbInterstitialAd.loadAd();
    }

    /**
     * With no rewarded ad ready, a Facebook interstitial is shown instead, which in turn falls
     * back to BribeTra on error.
     */
    public void ShowRewarded() {
        if (BribeTra.Rewarded.isReady(this)) {
            BribeTra.Rewarded.show(this);
        } else {
            FacebookShowInterstitial();
        }
    }

    /**
     * relativeLayoutID must name a RelativeLayout in the current content view. The Facebook banner
     * is wrapped in its own RelativeLayout, which is added at once, before the banner has loaded.
     */
    public void FacebookShowBanner(int relativeLayoutID) {
        AdView fbBanner = new AdView(this, facebookBannerID, AdSize.BANNER_HEIGHT_50);
        final RelativeLayout rl = findViewById(relativeLayoutID);
        RelativeLayout rlfb = new RelativeLayout(this);
        rlfb.addView(fbBanner);
        rl.addView(rlfb);


        fbBanner.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // The add is posted to the UI thread because it starts from an ad callback; it
                // uses the bannerView from onCreate.
                runOnUiThread(new Runnable() {
                    public void run() {
                        rl.addView(bannerView);
                    }
                });


            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // load the banner
        fbBanner.loadAd();

    }

    @Override
    protected void onDestroy() {
        // Null if FacebookShowInterstitial never ran.
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        super.onDestroy();
    }
}
