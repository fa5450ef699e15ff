// Stand-in for the BribeTra SDK's mediation: the type of an adapter.
package com.bribetra.sdk.mediation.r;

public interface c {
}
