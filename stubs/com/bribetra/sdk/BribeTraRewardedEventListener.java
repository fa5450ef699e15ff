// Stand-in for the BribeTra ad SDK; it always fills.
package com.bribetra.sdk;

public abstract class BribeTraRewardedEventListener {
    public void onAdShown() {
    }

    public void onAdCompleted() {
    }
}
