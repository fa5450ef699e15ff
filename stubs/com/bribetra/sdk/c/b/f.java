// Stand-in for the BribeTra SDK: a missing config, naming the network.
package com.bribetra.sdk.c.b;

public class f extends c {
    public f(String network) {
        super("No config for " + network);
    }
}
