/*
 * Collects width and height with their size modes, margins, padding, background, gravity and
 * weight for laying out an ad view, plus a JSON object for extra options. Setters clamp negative
 * values to zero and return this, so calls chain; the static getters read the same fields from a
 * given instance. Width, height and maxWidth start at -99, and the setters can only store zero or
 * more, so -99 marks a value that was never set.
 */
package com.pelvavik.plugin;

import android.graphics.drawable.Drawable;
import android.view.animation.Animation;

import org.json.JSONObject;

public class AdLayoutParams {
    public SizeMode widthMode = SizeMode.MATCH_PARENT;
    public int width = -99;
    public SizeMode heightMode = SizeMode.MATCH_PARENT;
    public int height = -99;
    public int padding = 0;
    public Drawable background = null;
    public int marginLeft = 0;
    public int marginTop = 0;
    public int marginRight = 0;
    public int marginBottom = 0;
    public int maxWidth = -99;
    public int gravity = -1;
    public int weight = 0;
    /**
     * Final and returned as-is by getExtraJson, so changes a caller makes to it land in these
     * params.
     */
    public final JSONObject extraJson = new JSONObject();

    public static JSONObject getExtraJson(AdLayoutParams params) {
        return params.extraJson;
    }

    public static SizeMode getWidthMode(AdLayoutParams params) {
        return params.widthMode;
    }

    public static int getMarginBottom(AdLayoutParams params) {
        return params.marginBottom;
    }

    public static int getMaxWidth(AdLayoutParams params) {
        return params.maxWidth;
    }

    public static Animation getAnimation(AdLayoutParams params) {
        return null;
    }

    public static int getWidth(AdLayoutParams params) {
        return params.width;
    }

    public static SizeMode getHeightMode(AdLayoutParams params) {
        return params.heightMode;
    }

    public static int getHeight(AdLayoutParams params) {
        return params.height;
    }

    public static int getPadding(AdLayoutParams params) {
        return params.padding;
    }

    public static Drawable getBackground(AdLayoutParams params) {
        return params.background;
    }

    public static int getMarginLeft(AdLayoutParams params) {
        return params.marginLeft;
    }

    public static int getMarginTop(AdLayoutParams params) {
        return params.marginTop;
    }

    public static int getMarginRight(AdLayoutParams params) {
        return params.marginRight;
    }

    /**
     * Any exception from JSONObject.put is swallowed, so a rejected entry is silently not stored
     * while the chain still continues.
     */
    public AdLayoutParams putExtra(String key, Object value) {
        try {
            this.extraJson.put(key, value);
        } catch (Throwable unused) {
        }
        return this;
    }

    /**
     * Truncates toward zero before clamping: 12.7 becomes 12, and -3.5 becomes -3 and then 0.
     * Neither setter touches widthMode or heightMode, which stay MATCH_PARENT unless assigned
     * directly.
     */
    public AdLayoutParams setWidth(float width) {
        this.width = Math.max(0, (int) width);
        return this;
    }

    /**
     * Clamps first and then truncates: -3.5 becomes 0.0 and then 0, and 12.7 becomes 12. For
     * finite input this gives the same result as setWidth.
     */
    public AdLayoutParams setHeight(float height) {
        this.height = (int) Math.max(0.0f, height);
        return this;
    }

    public AdLayoutParams setMargins(int left, int top, int right, int bottom) {
        this.marginLeft = Math.max(0, left);
        this.marginTop = Math.max(0, top);
        this.marginRight = Math.max(0, right);
        this.marginBottom = Math.max(0, bottom);
        return this;
    }

    /**
     * Short aliases that delegate to the setters, so they apply the same clamping and also return
     * this.
     */
    public AdLayoutParams width(float width) {
        return setWidth(width);
    }

    public AdLayoutParams height(float height) {
        return setHeight(height);
    }

    public AdLayoutParams extra(String key, Object value) {
        return putExtra(key, value);
    }

    public AdLayoutParams margins(int left, int top, int right, int bottom) {
        return setMargins(left, top, right, bottom);
    }
}
