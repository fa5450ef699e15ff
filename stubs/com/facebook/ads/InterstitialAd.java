// Stand-in for the Facebook Audience Network SDK; no ad server here.
package com.facebook.ads;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialAd implements Ad {
    private Context context;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdView.answer(this, listener);
    }

    /** Shows a plain dialog in place of the ad; a destroyed ad shows nothing. */
    public void show() {
        // Shows even without a loaded ad, unlike the Audience Network, which shows only loaded
        // ads.
        if (context != null) {
            new AlertDialog.Builder(context).setMessage("Facebook interstitial ad").show();
        }
    }

    public void destroy() {
        context = null;
    }
}
