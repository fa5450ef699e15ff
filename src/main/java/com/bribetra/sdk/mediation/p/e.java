/*
 * optString turns a missing unit_id into an empty string and a number such as 1001 into "1001".
 */
package com.bribetra.sdk.mediation.p;

import com.bribetra.sdk.mediation.e_2;

import org.json.JSONObject;

/**
 * The network config read from the JSON config: c is the Mobvista unit id, under "unit_id".
 */
public final class e implements e_2 {

    final String c;

    e(JSONObject config) {
        this.c = config.optString("unit_id");
    }
}
