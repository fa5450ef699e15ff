/*
 * Implements the mediation interface r.c on top of the Mobvista native SDK. a(JSONObject) stores a
 * JSON object and builds an e from it, b(int) sets the ad count, and c() then creates an
 * MvNativeHandler and starts a load. Campaigns loaded through listener j land in list b, which d()
 * and h() report on. Views are bound and unbound through the same handler, so c() must run before
 * a(NativeAd, ViewGroup) or b(NativeAd). e() releases the handler and empties the list.
 */
package com.bribetra.sdk.mediation.p;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.bribetra.sdk.NativeAd;
import com.bribetra.sdk.g.c.h;
import com.bribetra.sdk.mediation.a_2;
import com.bribetra.sdk.mediation.e_2;
import com.bribetra.sdk.mediation.f_2;
import com.bribetra.sdk.mediation.h_2;
import com.bribetra.sdk.mediation.i_2;
import com.mobvista.msdk.nativex.listener.OnMVMediaViewListener;
import com.mobvista.msdk.nativex.view.MVMediaView;
import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.Frame;
import com.mobvista.msdk.out.MvNativeHandler;
import com.mobvista.msdk.out.NativeListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Wraps an MvNativeHandler. Every Campaign it loads is turned into an entry in b. Load results are
 * reported through adListener, and clicks through d.
 */
public final class c implements com.bribetra.sdk.mediation.r.c {

    /**
     * Its field a is cast to the config type d in onAdLoaded, c() and the media-view method, and
     * f() returns this object as the h_2.
     */
    b config = null;
    private Context e = null;
    /**
     * Null until c() runs and again after e(); registerView and unregisterView both go through it.
     */
    private MvNativeHandler g = null;
    /**
     * Filled only by onAdLoaded and emptied only by e(). The click listeners search it by identity
     * to map a Campaign back to its entry, and h() returns this same list object.
     */
    List<com.bribetra.sdk.mediation.r.b> b = new ArrayList<>();
    /**
     * Set together with i by a(JSONObject). i is what b() returns, and its field c is passed to
     * MvNativeHandler.getNativeProperties in c().
     */
    private JSONObject h = null;
    private e i = null;
    a_2 adListener = null;
    com.bribetra.sdk.mediation.r.d d = null;
    /**
     * Ad count set by b(int). It defaults to 0 and is sent as the ad_num property when c() builds
     * the handler.
     */
    private int f;
    private final NativeListener.NativeAdListener j = new NativeListener.NativeAdListener() {
        public final void onAdFramesLoaded(List<Frame> list) {
        }

        // Entries are appended, so ads from an earlier load stay in b until e() clears it.
        // adListener.a() fires once, after the whole batch, even when the batch is empty.
        public final void onAdLoaded(List<Campaign> ads, int extra) {
            try {
                for (Campaign ad : ads) {
                    // The cast sits inside the loop, so a failed cast reaches the catch below only
                    // when the batch is non-empty.
                    d mobvistaNativeConfig = (d) c.this.config.a;
                    com.bribetra.sdk.mediation.r.b nativeAd = new com.bribetra.sdk.mediation.r.b(c.this, ad);
                    // m copies the config's flag k, the same value c() sends as videoSupport.
                    nativeAd.m = mobvistaNativeConfig.k;
                    nativeAd.a(ad.getAppName());
                    nativeAd.b(ad.getAppDesc());
                    nativeAd.c(ad.getAdCall());
                    // A null URL gives a null image, not an image holding a null URL; see a(Type,
                    // String).
                    nativeAd.j = c.a(NativeAd.Image.Type.ICON, ad.getIconUrl());
                    nativeAd.k = c.a(NativeAd.Image.Type.COVER, ad.getImageUrl());
                    c.this.b.add(nativeAd);
                }
                if (c.this.adListener != null) {
                    c.this.adListener.a();
                }
            } catch (Throwable th) {
                // Any throw, a null list included, is reported as UNKNOWN with its message.
                // Entries added before the throw stay in b, and the success callback is not
                // called.
                i_2 error = new i_2(c.this, i_2.a.UNKNOWN, th.getMessage());
                if (c.this.adListener != null) {
                    c.this.adListener.a(error);
                }
            }
        }

        public final void onAdLoadError(String message) {
            i_2 error = new i_2(c.this, i_2.a.UNKNOWN, message);
            if (c.this.adListener != null) {
                c.this.adListener.a(error);
            }
        }

        // Matching is by reference, not equals, so only Campaign instances stored at load time are
        // found. A click on an unmatched campaign, or with no d listener set, is dropped.
        public final void onAdClick(Campaign data) {
            com.bribetra.sdk.mediation.r.b ad = null;
            Iterator<com.bribetra.sdk.mediation.r.b> iterator = c.this.b.iterator();
            while (iterator.hasNext()) {
                com.bribetra.sdk.mediation.r.b candidate = iterator.next();
                if (candidate.a == data) {
                    ad = candidate;
                    break;
                }
            }
            if (ad != null && c.this.d != null) {
                c.this.d.a(ad);
            }
        }
    };
    /**
     * Only video clicks are forwarded, using the same identity lookup as onAdClick; the fullscreen
     * and redirection callbacks do nothing.
     */
    private OnMVMediaViewListener k = new OnMVMediaViewListener() {
        public final void onEnterFullscreen() {
        }

        public final void onExitFullscreen() {
        }

        public final void onStartRedirection(Campaign campaign, String url) {
        }

        public final void onFinishRedirection(Campaign campaign, String url) {
        }

        public final void onRedirectionFailed(Campaign campaign, String url) {
        }

        public final void onVideoAdClicked(Campaign campaign) {
            com.bribetra.sdk.mediation.r.b ad = null;
            Iterator<com.bribetra.sdk.mediation.r.b> iterator = c.this.b.iterator();
            while (iterator.hasNext()) {
                com.bribetra.sdk.mediation.r.b candidate = iterator.next();
                if (candidate.a == campaign) {
                    ad = candidate;
                    break;
                }
            }
            if (ad != null && c.this.d != null) {
                c.this.d.a(ad);
            }
        }
    };

    public c(b config, Context context) {
        this.config = config;
        this.e = context;
    }

    /**
     * Example: (ICON, null) returns null, while (COVER, a url) returns a new COVER image whose
     * field a holds that url.
     */
    static com.bribetra.sdk.mediation.r.b.c a(NativeAd.Image.Type imageType, String url) {
        com.bribetra.sdk.mediation.r.b.c quickImage;
        if (url == null) {
            quickImage = null;
        } else {
            quickImage = new com.bribetra.sdk.mediation.r.b.c(imageType);
            quickImage.a = url;
        }
        return quickImage;
    }

    /**
     * A null object throws f built from config.e() and leaves h and i unchanged. Otherwise both
     * are replaced, so this must succeed before c(), which reads i.c.
     */
    public final void a(JSONObject jsonObject) throws com.bribetra.sdk.c.b.c {
        if (jsonObject == null) {
            throw new com.bribetra.sdk.c.b.f(this.config.e());
        }
        this.h = jsonObject;
        this.i = new e(this.h);
    }

    public final void a(a_2 adListener) {
        this.adListener = adListener;
    }

    public final void a(f_2 adapterAdListener) {
    }

    public final boolean i() {
        return false;
    }

    /**
     * Null until a(JSONObject) succeeds.
     */
    public final e_2 b() {
        return this.i;
    }

    /**
     * Each call replaces g with a new handler, and only e() calls release. Results arrive later
     * through j.
     */
    public final void c() {
        d mobvistaNativeConfig = (d) this.config.a;
        Map<String, Object> nativeProperties = MvNativeHandler.getNativeProperties(this.i.c);
        // These two puts follow getNativeProperties, so they override any values it returned under
        // the same keys.
        nativeProperties.put("ad_num", this.f);
        nativeProperties.put("videoSupport", mobvistaNativeConfig.k);
        this.g = new MvNativeHandler(nativeProperties, this.e);
        this.g.setAdListener(this.j);
        this.g.load();
    }

    /**
     * After this, register and unregister calls fail on the null g until c() runs again. Clearing
     * b also makes d() return false.
     */
    public final void e() {
        if (this.g != null) {
            this.g.release();
        }
        this.b.clear();
        this.g = null;
    }

    public final h_2 f() {
        return this.config;
    }

    public final JSONObject g() {
        return this.h;
    }

    /**
     * True once any campaign has loaded since the last e().
     */
    public final boolean d() {
        return this.b.size() > 0;
    }

    public final List<com.bribetra.sdk.mediation.r.b> h() {
        return this.b;
    }

    public final void b(int adCount) {
        this.f = adCount;
    }

    public final View a(Context context, NativeAd ad) {
        return null;
    }

    /**
     * Casts ad to r.b and its field a to Campaign, so it accepts only entries this adapter
     * created. Fullscreen follows the config's flag l, and video clicks come back through k.
     */
    public final View a(Context context, NativeAd ad, com.bribetra.sdk.f.a.d.b.a nativeMediaContentConfig, ViewGroup.LayoutParams layoutParams) {
        Campaign mediaAd = (Campaign) ((com.bribetra.sdk.mediation.r.b) ad).a;
        d mobvistaNativeConfig = (d) this.config.a;
        MVMediaView mediaView = new MVMediaView(context);
        mediaView.setOnMediaViewListener(this.k);
        mediaView.setIsAllowFullScreen(mobvistaNativeConfig.l);
        mediaView.setLayoutParams(layoutParams);
        mediaView.setNativeAd(mediaAd);
        return mediaView;
    }

    public final void b(Context context, NativeAd nativeAd) {
    }

    public final void c(Context context, NativeAd nativeAd) {
    }

    public final Drawable a(Context context) {
        return null;
    }

    /**
     * The entry's own a(container, false) runs before the container is handed to the handler with
     * the matching Campaign.
     */
    public final void a(NativeAd ad, ViewGroup mediaContainerView) {
        com.bribetra.sdk.mediation.r.b nativeAdAdapter = (com.bribetra.sdk.mediation.r.b) ad;
        Campaign mobvistaAd = (Campaign) nativeAdAdapter.a;
        nativeAdAdapter.a(mediaContainerView, false);
        this.g.registerView(mediaContainerView, mobvistaAd);
    }

    /**
     * The view to unregister is read from the entry's field e.a rather than passed in.
     */
    public final void b(NativeAd ad) {
        com.bribetra.sdk.mediation.r.b nativeAdAdapter = (com.bribetra.sdk.mediation.r.b) ad;
        Campaign mobvistaAd = (Campaign) nativeAdAdapter.a;
        nativeAdAdapter.b();
        this.g.unregisterView(nativeAdAdapter.e.a, mobvistaAd);
    }

    public final void a(NativeAd ad) {
    }

    public final void a(com.bribetra.sdk.mediation.r.d listener) {
        this.d = listener;
    }

    public final void a(NativeAd ad, h eventType) {
    }

    public final boolean a(int actionId) {
        return false;
    }

    public final void a() {
    }
}
