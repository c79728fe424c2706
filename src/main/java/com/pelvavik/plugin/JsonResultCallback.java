/*
 * Typed result callback whose base is given JSONObject.class as its value type.
 */
package com.pelvavik.plugin;

import android.support.annotation.NonNull;

import org.json.JSONObject;

public class JsonResultCallback extends TypedValueBase {
   public JsonResultCallback() {
      super(JSONObject.class);
   }

   @Override
   public void onResult(boolean fromCache, @NonNull Object value) {
      JSONObject object = (JSONObject) value;
   }

   @Override
   public void onError(boolean fromCache, String message) {
   }
}
