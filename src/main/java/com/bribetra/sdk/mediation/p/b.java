/*
 * Stores both arguments as given, null included; a is typed Object, so readers must cast it back
 * to d.
 */
package com.bribetra.sdk.mediation.p;

import com.bribetra.sdk.mediation.h_2;

/**
 * The Mobvista adapter's config: the network it names, and in a its native config d.
 */
public final class b implements h_2 {

    public final Object a;
    private final String network;

    public b(String network, d config) {
        this.network = network;
        this.a = config;
    }

    public final String e() {
        return this.network;
    }
}
