/*
 * Keeps template codes by ad type name. Under LOCK, the cached remote copy is loaded only once,
 * and the back end's answers are merged in. ensureLoaded reads CacheHolder's "template" entry only
 * on its first call. refresh stamps the time and asks the back end; its answer is merged and then
 * cached. isExpired ignores its name and tells whether an hour has passed since the last refresh.
 */
package com.pelvavik.plugin;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Template codes by ad type name: the plug-in's own (localCodes) and the back end's ("template",
 * a JSON object of arrays; remoteCodes, kept in CacheHolder and asked again after an hour).
 */
public class TemplateCodeCache {
    public static final Object LOCK = new Object();
    public static final Map localCodes = new HashMap();
    public static final Map remoteCodes = new HashMap();
    public static boolean loaded;
    public static long refreshedAt;

    public static void ensureLoaded() {
        synchronized (LOCK) {
            if (!loaded) {
                // Set before parsing, so a cached value that fails to parse is not read again.
                loaded = true;
                putRemote(CacheHolder.INSTANCE.get("template", "", "{}"));
            }
        }
    }

    public static boolean isExpired(String name) {
        // refreshedAt starts at 0, so this is true until the first refresh.
        return System.currentTimeMillis() - refreshedAt > 3600000L;
    }

    public static void collectCodes(JSONArray codes, LinkedHashSet<String> result) {
        // A null array adds nothing; the set keeps the first-seen order and drops duplicates.
        for (int i = 0; codes != null && i < codes.length(); i++) {
            result.add(codes.optString(i));
        }
    }

    public static void refresh() {
        // Stamped before any answer comes, so even a failed request counts as a refresh for an
        // hour.
        refreshedAt = System.currentTimeMillis();
        NetworkResponder.INSTANCE.request("template", "", new ResponseCallback() {
            @Override
            public void onResponse(Object response) {
                synchronized (LOCK) {
                    putRemote((String) response);
                }
                CacheHolder.INSTANCE.put("template", "", (String) response, true);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        });
    }

    public static void putRemote(String json) {
        try {
            JSONObject codes = new JSONObject(json);
            for (Iterator<String> names = codes.keys(); names.hasNext(); ) {
                String name = names.next();
                // optJSONArray gives null for a value that is not an array, so that name maps to
                // null; names already present are overwritten, and others are kept.
                remoteCodes.put(name, codes.optJSONArray(name));
            }
        } catch (Exception ignored) {
        }
    }
}
