/*
 * Holds a JSON object of per-key settings that is restored from a cached string when the store is
 * built, with one SlotLimitConfig made for each top-level key. onResponse reads a key from the
 * response's "pos" object and passes string data to that key's SlotLimitConfig, creating one if
 * none exists. request uses the same "pos" lookup to return the stored entry. onValue and remove
 * change the JSON and write its full text back to the cache. A read/write lock guards json,
 * entries and lastJson: readers take the read side and writers hold the write side while they
 * change and persist.
 */
package com.pelvavik.plugin;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONObject;

public class JsonConfigStore implements AdLoader, ValueListener {

    /**
     * The read side is taken by getJson and request, and the write side by onValue, onResponse and
     * remove, so persisting never overlaps a lookup.
     */
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public volatile JSONObject json;
    public final HashMap entries;
    public String lastJson;

    public JsonConfigStore() {
        entries = new HashMap();
        try {
            // Any failure while reading or parsing the cached text lands in the catch, which falls
            // back to an empty object; entries keeps whatever keys were added before the failure.
            lastJson = CacheHolder.instance.getString("", "", "");
            if (!TextUtils.isEmpty(lastJson)) {
                json = new JSONObject(lastJson);
                Iterator iterator = json.keys();
                String key;
                while (iterator.hasNext()) {
                    key = (String) iterator.next();
                    // Each restored key gets its own SlotLimitConfig, built with this store, which
                    // implements ValueListener.
                    entries.put(key, new SlotLimitConfig(key, this));
                }
            } else {
                json = new JSONObject();
            }
        } catch (Exception e) {
            json = new JSONObject();
        }
    }

    @Override
    public void onValue(String key, Object value) {
        lock.writeLock().lock();
        try {
            // The key/value is merged and the whole object is serialised and cached while the
            // write lock is held, so the cached text matches json; any exception is swallowed and
            // the caller gets no signal.
            CommonUtils.putJson(json, key, value);
            lastJson = json.toString();
            CacheHolder.instance.putString("", "", lastJson, true);
        } catch (Exception e) {
        } finally {
            lock.writeLock().unlock();
        }

    }

    @NonNull
    public JSONObject getJson() {
        lock.readLock().lock();
        JSONObject result;
        result = this.json;
        lock.readLock().unlock();
        return result;
    }

    @Override
    public void onResponse(@Nullable JSONObject json, @Nullable Object data) {
        lock.writeLock().lock();
        try {
            // Only a non-null response paired with String data is handled, and anything else
            // returns without a change.
            if ((data instanceof String) && json != null) {
                JSONObject config = json.optJSONObject("pos");
                if (config != null) {
                    String key = config.optString("");
                    // The entry is created on first use, so later responses for the same key reuse
                    // and re-parse the same config.
                    SlotLimitConfig limitConfig = (SlotLimitConfig) entries.get(key);
                    if (limitConfig == null) {
                        limitConfig = new SlotLimitConfig(key, this);
                        entries.put(key, limitConfig);
                    }

                    limitConfig.parseConfig(data);
                }
            }
        } catch (Exception e) {
        } finally {
            lock.writeLock().unlock();
        }

    }

    @Override
    public AdResult request(@Nullable JSONObject query) {
        // A null query, a missing "pos" object or an unknown key all end in null.
        if (query != null) {
            JSONObject config = query.optJSONObject("pos");
            if (config != null) {
                String key = config.optString("");
                lock.readLock().lock();
                try {
                    // The entry is cast to AdResult while the read lock is held.
                    return (AdResult) entries.get(key);
                } finally {
                    lock.readLock().unlock();
                }
            }
        }

        return null;
    }

    @Override
    public void cancel() {
        CacheHolder.instance.putString("", "", "", false);
    }

    public void remove(String key) {
        // A null or empty key is ignored. Otherwise the entry is dropped, and the JSON is
        // rewritten and re-cached only when it actually held that key.
        if (!TextUtils.isEmpty(key)) {
            lock.writeLock().lock();

            try {
                entries.remove(key);
                if (json != null && json.has(key)) {
                    json.remove(key);
                    lastJson = json.toString();
                    CacheHolder.instance.putString("", "", lastJson, true);
                }
            } catch (Throwable ignored) {
            }

            lock.writeLock().unlock();
        }

    }
}
