// Stand-in for the Mobvista SDK. With no ad server, load() serves the campaigns that the JSON file
// named by the system property mobvista.inventory lists for the unit: {"UNIT_ID": [CAMPAIGN, ...]}.
package com.mobvista.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MvNativeHandler {
    private final Map<String, Object> properties;
    private NativeListener.NativeAdListener listener;

    public MvNativeHandler(Map<String, Object> properties, Context context) {
        this.properties = properties;
    }

    public static Map<String, Object> getNativeProperties(String unitId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("unit_id", unitId);
        return properties;
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread with at most ad_num of the unit's campaigns, or an error. */
    public void load() {
        final String unitId = (String) properties.get("unit_id");
        List<Campaign> served = new ArrayList<>();
        try {
            byte[] inventory = Files.readAllBytes(Paths.get(System.getProperty("mobvista.inventory", "")));
            JSONArray campaigns = new JSONObject(new String(inventory)).getJSONArray(unitId);
            int count = Math.min(campaigns.length(), (Integer) properties.get("ad_num"));
            for (int i = 0; i < count; i++) {
                served.add(new Campaign(campaigns.getJSONObject(i)));
            }
        } catch (IOException | JSONException e) {
            served = null;
        }
        final List<Campaign> campaigns = served;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener == null) {
                    return;
                }
                if (campaigns == null) {
                    listener.onAdLoadError("No fill for unit " + unitId);
                } else {
                    listener.onAdLoaded(campaigns, 0);
                }
            }
        });
    }

    /** Stops all answers and clicks. */
    public void release() {
        listener = null;
    }

    public void registerView(View view, final Campaign campaign) {
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClick(campaign);
                }
            }
        });
    }

    public void unregisterView(View view, Campaign campaign) {
        view.setOnClickListener(null);
    }
}
