// Stand-in for the Mobvista SDK.
package com.mobvista.msdk.nativex.listener;

import com.mobvista.msdk.out.Campaign;

public interface OnMVMediaViewListener {
    void onVideoAdClicked(Campaign campaign);
}
