/*
 * Stores the two flags as given in package-private final fields, so only code in package p can
 * read them.
 */
package com.bribetra.sdk.mediation.p;

/**
 * The Mobvista native config: k, whether video is supported; l, whether full screen is allowed.
 */
public final class d {

    final boolean k;
    final boolean l;

    public d(boolean videoSupport, boolean allowFullScreen) {
        this.k = videoSupport;
        this.l = allowFullScreen;
    }
}
