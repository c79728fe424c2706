/*
 * Contract for requesting an ad with optional JSON parameters, handling its response, and
 * cancelling.
 */
package com.pelvavik.plugin;

import android.support.annotation.Nullable;

import org.json.JSONObject;

public interface AdLoader {
   AdResult request(@Nullable JSONObject params);

   void onResponse(@Nullable JSONObject data, @Nullable Object result);

   void cancel();
}
