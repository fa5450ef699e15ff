// Stand-in for the BribeTra SDK: a checked error of an adapter's config.
package com.bribetra.sdk.c.b;

public class c extends Exception {
    public c(String message) {
        super(message);
    }
}
