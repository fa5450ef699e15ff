// Stand-in for the Mobvista SDK: a campaign's media; a click on it is one on its video.
package com.mobvista.msdk.nativex.view;

import android.content.Context;
import android.view.View;

import com.mobvista.msdk.nativex.listener.OnMVMediaViewListener;
import com.mobvista.msdk.out.Campaign;

/**
 * Draws nothing in this stub, unlike Mobvista's media view, which shows the campaign's image or
 * video.
 */
public class MVMediaView extends View {
    public boolean allowFullScreen;
    private Campaign campaign;
    private OnMVMediaViewListener listener;

    public MVMediaView(Context context) {
        super(context);
        setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (listener != null) {
                    listener.onVideoAdClicked(campaign);
                }
            }
        });
    }

    public void setOnMediaViewListener(OnMVMediaViewListener listener) {
        this.listener = listener;
    }

    public void setIsAllowFullScreen(boolean allowFullScreen) {
        this.allowFullScreen = allowFullScreen;
    }

    public void setNativeAd(Campaign campaign) {
        this.campaign = campaign;
    }
}
