// Stand-in for the BribeTra SDK's mediation: hears a click on a native ad.
package com.bribetra.sdk.mediation.r;

public interface d {
    void a(b ad);
}
