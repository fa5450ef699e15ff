// Stand-in for the BribeTra SDK's mediation: an adapter's load error.
package com.bribetra.sdk.mediation;

public class i_2 {
    public enum a {
        UNKNOWN
    }

    public final a type;
    public final String message;

    public i_2(com.bribetra.sdk.mediation.r.c adapter, a type, String message) {
        this.type = type;
        this.message = message;
    }
}
