// Stand-in for the BribeTra ad SDK: a plain placeholder banner.
package com.bribetra.sdk;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class BannerView extends TextView {
    BannerView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#f1c40f"));
        setTextColor(Color.BLACK);
    }
}
