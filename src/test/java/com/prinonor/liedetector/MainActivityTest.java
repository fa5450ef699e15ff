/*
 * Checks MainActivity's launch, scanning and ad fallbacks under Robolectric. Every test launches a
 * fresh activity with AsyncTask work run inline and facebook.ads.fill cleared, so Facebook loads
 * fail unless a test sets the property before the load it means, and BribeTra ads are expected in
 * their place. Ads in these runs appear as dialogs, so the size of shown counts the ads displayed.
 */
package com.prinonor.liedetector;

import static android.os.Looper.getMainLooper;
import static android.view.MotionEvent.ACTION_DOWN;
import static com.prinonor.liedetector.LieDetectorRun.touch;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bribetra.sdk.BannerView;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private final List<Dialog> shown = ShadowDialog.getShownDialogs();

    @Before
    public void launch() {
        // A scan's two seconds then pass within the touch; its result waits for the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // System properties outlive a test, so clearing this one keeps one test's fill setting
        // from reaching the next.
        System.clearProperty("facebook.ads.fill");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Runs the ad answers posted during launch, so every test starts with the fallbacks
        // already in place.
        idle();
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private String result() {
        // For example "TRUE ff2ecc71": the text, a space, then the colour in hex with its alpha
        // byte.
        return activity.txtResult.getText() + " " + Integer.toHexString(((ColorDrawable) activity.txtResult.getBackground()).getColor());
    }

    private static String latestDialog() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void launchShowsMainlayWithAnEmptyResultAndATouchableImage() {
        assertEquals("", activity.txtResult.getText().toString());
        assertNotNull(activity.findViewById(R.id.relads));
        assertNotNull(shadowOf((View) activity.findViewById(R.id.imageView)).getOnTouchListener());
    }

    @Test
    public void touchDownScansOnceAtATimeAndShowsTrueOrFalse() {
        assertFalse(touch(activity, MotionEvent.ACTION_UP));
        assertEquals("", activity.txtResult.getText().toString());
        assertTrue(touch(activity, ACTION_DOWN));
        // The scan's background work has run inline, but its result still waits on the main
        // looper.
        assertEquals("Scan.. ffbdc3c7", result());
        // A touch during the scan is consumed but must not start another, so count is 1 below.
        assertTrue(touch(activity, ACTION_DOWN));
        idle();
        assertEquals(1, activity.count);
        assertTrue(result(), result().equals("TRUE ff2ecc71") || result().equals("FALSE ffe74c3c"));
        touch(activity, ACTION_DOWN);
        idle();
        assertEquals(2, activity.count);
    }

    @Test
    public void isPackageExistedOnlyForInstalledPackages() {
        assertTrue(activity.isPackageExisted("com.prinonor.liedetector"));
        assertFalse(activity.isPackageExisted("com.prinonor.not.installed"));
    }

    @Test
    public void bannerFallsBackToBribeTraOnlyWhenFacebookFails() {
        ViewGroup relads = activity.findViewById(R.id.relads);
        assertEquals(2, relads.getChildCount());
        assertTrue(((ViewGroup) relads.getChildAt(0)).getChildAt(0) instanceof AdView);
        assertEquals("BribeTra banner", ((BannerView) relads.getChildAt(1)).getText().toString());

        System.setProperty("facebook.ads.fill", "true");
        activity.FacebookShowBanner(R.id.relads);
        idle();
        // With fill on, one more child is expected, three in all.
        assertEquals(3, relads.getChildCount());
    }

    @Test
    public void interstitialShowsAtLaunchAndAfterEveryScanFromTheSecond() {
        assertEquals(1, shown.size());
        assertEquals("BribeTra interstitial ad", latestDialog());
        System.setProperty("facebook.ads.fill", "true");
        for (int scans = 1; scans <= 3; scans++) {
            touch(activity, ACTION_DOWN);
            idle();
            // Math.max(1, scans) gives 1, 2, 3: the first scan adds no dialog beyond the launch
            // one, and the second and third add one each.
            assertEquals(Math.max(1, scans), shown.size());
        }
        assertEquals("Facebook interstitial ad", latestDialog());
    }

    @Test
    public void rewardedShowsWhenReadyElseFacebookAndIsFetchedAgainOnCompletion() {
        InterstitialAd atLaunch = activity.fbInterstitialAd;
        activity.ShowRewarded();
        Dialog rewarded = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("BribeTra rewarded ad", latestDialog());
        assertSame(atLaunch, activity.fbInterstitialAd);

        // The first show used up the ready ad, so this call is expected to make a new Facebook
        // interstitial.
        activity.ShowRewarded();
        assertNotSame(atLaunch, activity.fbInterstitialAd);

        // Dismissing completes the ad; the fetch that follows only turns ready once the looper
        // idles.
        rewarded.dismiss();
        idle();
        activity.ShowRewarded();
        assertNotSame(rewarded, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("BribeTra rewarded ad", latestDialog());
    }

    @Test
    public void destroyEndsTheLatestFacebookInterstitial() {
        System.setProperty("facebook.ads.fill", "true");
        activity.FacebookShowInterstitial();
        // The load's answer is still queued when the activity is destroyed; a destroyed
        // InterstitialAd shows nothing, so only the launch dialog counts.
        controller.destroy();
        idle();
        assertEquals(1, shown.size());
    }
}
