/*
 * Runs one whole session and prints it: configure unit 1001, listen for clicks, load two ads,
 * print each, click one through its registered container and one through its media view, then
 * release. INVENTORY turns the classpath resource into a file path; if the resource is missing,
 * getResource gives null and class initialisation fails. adapter() is shared with
 * MobvistaAdapterTest, so both build the adapter alike.
 */
package com.bribetra.sdk.mediation.p;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bribetra.sdk.mediation.r.d;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Mobvista adapter's start: plays its host, the BribeTra SDK's mediation, under Robolectric.
 * Run it with: mvn -q test -Dtest=MobvistaExample
 */
@RunWith(RobolectricTestRunner.class)
public class MobvistaExample {

    /** Three campaigns for unit "1001". */
    static final String INVENTORY = MobvistaExample.class.getResource("/mobvista-inventory.json").getPath();

    /** Creates the adapter as the host does: video supported, full screen not allowed. */
    static c adapter(Context context) {
        // The test of a missing config expects this name, "Mobvista", in the error message.
        return new c(new b("Mobvista", new com.bribetra.sdk.mediation.p.d(true, false)), context);
    }

    @Test
    public void run() throws Exception {
        System.setProperty("mobvista.inventory", INVENTORY);
        Context context = RuntimeEnvironment.getApplication();
        c adapter = adapter(context);
        adapter.a(new JSONObject().put("unit_id", "1001"));
        adapter.a(new d() {
            public void a(com.bribetra.sdk.mediation.r.b ad) {
                System.out.println("Clicked: " + ad.title);
            }
        });
        adapter.b(2);
        adapter.c();
        // Delivers the load's answer, which is posted to the main looper, before the ads are read.
        shadowOf(getMainLooper()).idle();
        for (com.bribetra.sdk.mediation.r.b ad : adapter.h()) {
            System.out.println(ad.title + " | " + ad.description + " | " + ad.callToAction + " | cover " + (ad.k != null));
        }
        FrameLayout container = new FrameLayout(context);
        adapter.a(adapter.h().get(0), container);
        container.performClick();
        adapter.a(context, adapter.h().get(1), null, new ViewGroup.LayoutParams(-1, -2)).performClick();
        adapter.e();
        System.out.println("Released; ads held: " + adapter.d());
    }
}
