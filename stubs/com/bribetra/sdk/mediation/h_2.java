// Stand-in for the BribeTra SDK's mediation.
package com.bribetra.sdk.mediation;

public interface h_2 {
}
