// Stand-in for the BribeTra SDK's mediation: hears a() once a batch is loaded, a(i_2) on an error.
package com.bribetra.sdk.mediation;

public interface a_2 {
    void a();

    void a(i_2 error);
}
