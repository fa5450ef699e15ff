/*
 * touch sends one MotionEvent of the given action to the image view and returns whether it was
 * consumed; MainActivityTest reuses it. Each scan waits by sleeping 50 ms and idling the main
 * looper until is_scan clears, at most 100 rounds or about five seconds, then prints the result
 * text, its colour and the classes of the views in relads.
 */
package com.prinonor.liedetector;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app under Robolectric, which plays Android's part: a launcher opens MainActivity and a
 * finger touches the image twice, waiting for each scan; it prints what the screen then shows.
 * Run it with: mvn -q test -Dtest=LieDetectorRun
 */
@RunWith(RobolectricTestRunner.class)
public class LieDetectorRun {

    static boolean touch(MainActivity activity, int action) {
        // obtain(downTime, eventTime, action, x, y, metaState): both times are 0 and the touch
        // lands at the view's top-left corner.
        return activity.findViewById(R.id.imageView).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    @Test
    public void run() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        for (int scan = 1; scan <= 2; scan++) {
            touch(activity, MotionEvent.ACTION_DOWN);
            for (int wait = 0; wait < 100 && activity.is_scan; wait++) {
                Thread.sleep(50);
                shadowOf(getMainLooper()).idle();
            }
            ViewGroup relads = activity.findViewById(R.id.relads);
            String ads = "";
            for (int i = 0; i < relads.getChildCount(); i++) {
                ads += " " + relads.getChildAt(i).getClass().getSimpleName();
            }
            // & 0xffffff drops the alpha byte, so an opaque green 0xff2ecc71 prints as 2ecc71.
            System.out.printf("Scan %d: \"%s\" on #%06x; relads holds%s; the latest ad dialog: %s%n", scan,
                    activity.txtResult.getText(), ((ColorDrawable) activity.txtResult.getBackground()).getColor() & 0xffffff,
                    ads, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        }
    }
}
