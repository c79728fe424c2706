package com.pelvavik.plugin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.pelvavik.fusionsdk.ads.nativ.NativeAd;
import com.pelvavik.sdk.ads.interfaces.ValueSet;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared static helpers.
 */
public class ScreenUtils {

    /**
     * Runs the task on the plug-in's worker thread; a null task is ignored.
     */
    public static void execute(Runnable task) {
        if (task != null) {
            HandlerHolder.getHandler().post(task);
        }
    }

    /** Decodes the image file, halved until its longer side is at most maxSize (if maxSize > 0). */
    public static Bitmap decodeBitmap(String path, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (maxSize > 0 && Math.max(options.outWidth, options.outHeight) / options.inSampleSize > maxSize) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /** The largest width x height of the given ratio (width to height) within maxWidth x maxHeight. */
    public static int[] fitSize(int maxWidth, int maxHeight, float ratio) {
        int width = Math.min(maxWidth, (int) (maxHeight * ratio));
        return new int[]{width, (int) (width / ratio)};
    }

    /** The host's values as a map. */
    public static Map toMap(ValueSet valueSet, Context context) {
        return new HashMap(valueSet.values());
    }

    /** Runs the task on the view's thread once its pending layout is done. */
    public static void postOnLayout(View view, Runnable task) {
        view.post(task);
    }

    /** The host's name of the ad network whose AdPlatform ordinal is given; UNKNOWN for others. */
    public static NativeAd.UnionType toUnionType(int platform) {
        AdPlatform[] platforms = AdPlatform.values();
        return platform >= 0 && platform < platforms.length
                ? NativeAd.UnionType.valueOf(platforms[platform].name().substring("TYPE_".length()))
                : NativeAd.UnionType.UNKNOWN;
    }
}
