// Stand-in for the BribeTra SDK's mediation: a native ad that an adapter builds from its network's
// ad, kept in a. j and k: icon and cover; m: whether it has a video; e.a: its registered container.
package com.bribetra.sdk.mediation.r;

import android.view.ViewGroup;

import com.bribetra.sdk.NativeAd;

public class b extends NativeAd {
    public final Object a;
    public String title, description, callToAction;
    public c j, k;
    public boolean m;
    public final Registration e = new Registration();

    public b(com.bribetra.sdk.mediation.r.c adapter, Object networkAd) {
        this.a = networkAd;
    }

    public void a(String title) {
        this.title = title;
    }

    public void b(String description) {
        this.description = description;
    }

    public void c(String callToAction) {
        this.callToAction = callToAction;
    }

    public void a(ViewGroup container, boolean flag) {
        e.a = container;
        e.registered = true;
    }

    /** Unregisters the container, which stays in e.a. */
    public void b() {
        e.registered = false;
    }

    public static final class Registration {
        public ViewGroup a;
        public boolean registered;
    }

    /** An image of a type, with its URL in a. */
    public static final class c {
        public final NativeAd.Image.Type type;
        public String a;

        public c(NativeAd.Image.Type type) {
            this.type = type;
        }
    }
}
