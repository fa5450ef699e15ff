// Stand-in for the BribeTra ad SDK; it always fills.
package com.bribetra.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

public final class BribeTra {

    public static void setAppKey(String appKey) {
    }

    static AlertDialog dialog(Activity activity, String text) {
        return new AlertDialog.Builder(activity).setMessage(text).show();
    }

    public static final class Interstitial {
        public static void init(Activity activity) {
        }

        public static void show(Activity activity) {
            dialog(activity, "BribeTra interstitial ad");
        }
    }

    public static final class Rewarded {
        private static boolean ready;
        private static BribeTraRewardedEventListener listener;

        /** One ad becomes ready later on the main thread. */
        public static void fetch(Activity activity) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    ready = true;
                }
            });
        }

        public static boolean isReady(Activity activity) {
            return ready;
        }

        public static void setEventListener(BribeTraRewardedEventListener eventListener) {
            listener = eventListener;
        }

        /** Uses up the ready ad; it completes when its dialog is dismissed. */
        public static void show(Activity activity) {
            if (!ready) {
                return;
            }
            ready = false;
            final BribeTraRewardedEventListener shown = listener;
            dialog(activity, "BribeTra rewarded ad").setOnDismissListener(new DialogInterface.OnDismissListener() {
                public void onDismiss(DialogInterface d) {
                    shown.onAdCompleted();
                }
            });
            shown.onAdShown();
        }
    }

    public static final class Banner {
        public enum Size {
            BANNER_AUTO
        }

        public static BannerView createView(Activity activity, Size size) {
            return new BannerView(activity);
        }

        public static void load(BannerView view) {
            view.setText("BribeTra banner");
        }
    }
}
