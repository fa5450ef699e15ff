// Stand-in for the Mobvista SDK: an ad of the inventory; a missing field reads as null.
package com.mobvista.msdk.out;

import org.json.JSONObject;

public class Campaign {
    private final JSONObject data;

    Campaign(JSONObject data) {
        this.data = data;
    }

    public String getAppName() {
        return data.optString("appName", null);
    }

    public String getAppDesc() {
        return data.optString("appDesc", null);
    }

    public String getAdCall() {
        return data.optString("adCall", null);
    }

    public String getIconUrl() {
        return data.optString("iconUrl", null);
    }

    public String getImageUrl() {
        return data.optString("imageUrl", null);
    }
}
