/*
 * Exercises the adapter as the host would, with campaigns read from the JSON file named by
 * mobvista.inventory. Before each test, load results, errors and clicked ads are routed into
 * heard, so one list shows what happened and in which order. load idles the main looper after
 * starting, because the answer is posted there and would not arrive before the ads are read.
 */
package com.bribetra.sdk.mediation.p;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bribetra.sdk.mediation.a_2;
import com.bribetra.sdk.mediation.i_2;
import com.bribetra.sdk.mediation.r.d;
import com.mobvista.msdk.nativex.view.MVMediaView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MobvistaAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Gets "loaded" for each finished load, each load error as its i_2, and each clicked ad, in
     * arrival order.
     */
    private final List<Object> heard = new ArrayList<>();
    /**
     * -1 and -2 are match parent and wrap content.
     */
    private final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -2);
    private c adapter;

    @Before
    public void createAsTheHostDoes() {
        // The file is read during each load, so the property must be set before the first one.
        System.setProperty("mobvista.inventory", MobvistaExample.INVENTORY);
        adapter = MobvistaExample.adapter(context);
        adapter.a(new a_2() {
            public void a() {
                heard.add("loaded");
            }

            public void a(i_2 error) {
                heard.add(error);
            }
        });
        adapter.a(new d() {
            public void a(com.bribetra.sdk.mediation.r.b ad) {
                heard.add(ad);
            }
        });
    }

    private List<com.bribetra.sdk.mediation.r.b> load(String unit, int count) throws Exception {
        adapter.a(new JSONObject().put("unit_id", unit));
        adapter.b(count);
        adapter.c();
        shadowOf(getMainLooper()).idle();
        return adapter.h();
    }

    /**
     * A null config is expected to throw f with the network name in its message, and to leave the
     * stored config and parsed unit untouched.
     */
    @Test
    public void configureKeepsTheUnitAndANullConfigThrowsNamingTheNetwork() throws Exception {
        JSONObject config = new JSONObject().put("unit_id", "1001");
        adapter.a(config);
        e unit = (e) adapter.b();
        assertEquals("1001", unit.c);
        try {
            adapter.a((JSONObject) null);
            fail();
        } catch (com.bribetra.sdk.c.b.f expected) {
            assertTrue(expected.getMessage().contains("Mobvista"));
        }
        assertSame(config, adapter.g());
        assertSame(unit, adapter.b());
    }

    /**
     * Unit 1001 lists three campaigns, so a count of 2 gives two ads; a load of unit 9999 is
     * expected to fail and be heard as an error.
     */
    @Test
    public void loadTurnsAtMostAdNumCampaignsIntoNativeAdsAndReportsErrors() throws Exception {
        List<com.bribetra.sdk.mediation.r.b> ads = load("1001", 2);
        assertEquals(List.of("loaded"), heard);
        assertTrue(adapter.d());
        assertEquals(2, ads.size());
        com.bribetra.sdk.mediation.r.b first = ads.get(0);
        assertEquals("Puzzle Town|A puzzle a day|Install|ICON p/icon.png|COVER p/cover.png|true", first.title + "|"
                + first.description + "|" + first.callToAction + "|" + first.j.type + " " + first.j.a + "|"
                + first.k.type + " " + first.k.a + "|" + first.m);
        assertNull(ads.get(1).k);

        load("9999", 2);
        // Index 1 because heard already holds the first load's "loaded".
        assertEquals(i_2.a.UNKNOWN, ((i_2) heard.get(1)).type);
        assertEquals(2, ads.size());
    }

    @Test
    public void clicksReachTheListenerWithTheirAdUntilReleased() throws Exception {
        List<com.bribetra.sdk.mediation.r.b> ads = load("1001", 2);
        FrameLayout container = new FrameLayout(context);
        adapter.a(ads.get(0), container);
        container.performClick();
        View media = adapter.a(context, ads.get(1), null, params);
        media.performClick();
        assertEquals(List.of("loaded", ads.get(0), ads.get(1)), heard);

        // After e() the media view's click is expected to reach nobody, so heard stays at three
        // entries.
        adapter.e();
        media.performClick();
        assertEquals(3, heard.size());
    }

    @Test
    public void containersRegisterAndUnregisterAndMediaViewsFollowTheConfig() throws Exception {
        com.bribetra.sdk.mediation.r.b ad = load("1001", 1).get(0);
        FrameLayout container = new FrameLayout(context);
        adapter.a(ad, container);
        assertTrue(ad.e.registered);
        // Unregistering clears the flag but keeps the container in ad.e.a, and the container's
        // click is then expected to go unheard.
        adapter.b(ad);
        assertFalse(ad.e.registered);
        assertSame(container, ad.e.a);
        container.performClick();
        assertEquals(1, heard.size());

        MVMediaView media = (MVMediaView) adapter.a(context, ad, null, params);
        // The host config was d(true, false), so full screen must be off on the media view.
        assertFalse(media.allowFullScreen);
        assertSame(params, media.getLayoutParams());
    }

    @Test
    public void releaseClearsTheAdsAndDropsAPendingLoad() throws Exception {
        // The second c() starts a load whose answer is still queued when e() runs, so after idling
        // nothing new is heard and no ads are held.
        load("1001", 2);
        adapter.c();
        adapter.e();
        shadowOf(getMainLooper()).idle();
        assertFalse(adapter.d());
        assertTrue(adapter.h().isEmpty());
        assertEquals(1, heard.size());
    }
}
