package com.pelvavik.plugin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;

/**
 * Shared static helpers.
 */
public class CommonUtils {
    /** Puts the value under the key; a value that JSON refuses is left out. */
    public static void putJson(org.json.JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (Exception ignored) {
        }
    }

    /** The bitmap of Base64 art, or null. */
    public static Bitmap decodeBitmap(String art) {
        try {
            byte[] bytes = Base64.decode(art, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            return null;
        }
    }

    public static int scaleSize(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The height of the status bar above the activity's content, 0 without an activity. */
    public static int getTopInset(Activity activity) {
        if (activity == null) {
            return 0;
        }
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The colour that the string names, or the placeholder where it names none (a hidden colour). */
    public static int parseColor(String color, int placeholder) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return placeholder;
        }
    }
}
