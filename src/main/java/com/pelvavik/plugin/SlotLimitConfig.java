/*
 * Keeps per-slot limits for clicks, failures, failure time, requests, request interval, rewards
 * and shows, plus an open flag, parsed from JSON. The constructor reads the JSON stored under the
 * slot id, validates and parses it, and logs a cfg_cf_init success or failure event. parseConfig
 * holds the inherited write lock while it copies the slotLimit values into fields, mirrors them
 * into its own config JSON with a version stamp and writes that JSON back to the store under the
 * slot id. getResult takes the read lock and returns a snapshot of the fields.
 */
package com.pelvavik.plugin;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Slot-specific limit configuration
 */
public class SlotLimitConfig extends AdResult {
    public final String posId;
    public ValueListener store;
    
    public int clickLimit;
    public int failLimit;
    public int failTimeLimit;
    public long requestInterval;
    public int requestLimit;
    public int rewardLimit;
    public int showLimit;
    public boolean enabled;
    
    public JSONObject config;
    
    public SlotLimitConfig(String posId, @NonNull ValueListener store) {
        this.posId = posId;
        this.store = store;
        
        // The store must be a JsonConfigStore; this cast sits outside the try, so any other
        // ValueListener makes construction throw.
        JsonConfigStore configStore = (JsonConfigStore) store;
        try {
            // optString yields no JSON for a slot id with no entry, so the check below throws and
            // the failure event is logged.
            String json = configStore.getJson().optString(posId);
            // The parsed object is discarded, because this line only validates: malformed JSON
            // takes the logged failure path instead of reaching parseConfig, which swallows
            // errors.
            new JSONObject(json);
            parseConfig(json);
            HashMap params = new HashMap();
            params.put("subEventName", "cfg_cf_init_cache_success");
            params.put("posId", posId);
            params.put("config_type", "");
            EventLogger.logEvent("cfg_cf_init", params);
        } catch (Exception e) {
            HashMap params = new HashMap();
            params.put("subEventName", "cfg_cf_init_cache_fail");
            params.put("posId", posId);
            params.put("config_type", "");
            params.put("error_code", "2");
            params.put("error_msg", e.getMessage());
            EventLogger.logEvent("cfg_cf_init", params);
        }
    }
    
    /**
     * Only a String argument is parsed; any other value, null included, changes nothing and writes
     * nothing to the store.
     */
    public void parseConfig(@Nullable Object data) {
        lock.writeLock().lock();
        try {
            if (data instanceof String) {
                // Invalid JSON throws here and is swallowed with no field changed, and the finally
                // still releases the write lock.
                JSONObject root = new JSONObject(String.valueOf(data));
                JSONObject slotLimit = root.optJSONObject("slotLimit");
                // Without a slotLimit object the fields and version keep their previous values,
                // but the config JSON is still rebuilt from them and written back.
                if (slotLimit != null) {
                    // Each missing key defaults to 0, or to false for open.
                    this.clickLimit = slotLimit.optInt("userClickLimit", 0);
                    this.failLimit = slotLimit.optInt("userFailLimit", 0);
                    this.failTimeLimit = slotLimit.optInt("userFailTimeLimit", 0);
                    this.requestInterval = slotLimit.optLong("userRequestInterval", 0L);
                    this.requestLimit = slotLimit.optInt("userRequestLimit", 0);
                    this.rewardLimit = slotLimit.optInt("userRewardLimit", 0);
                    this.showLimit = slotLimit.optInt("userShowLimit", 0);
                    this.enabled = slotLimit.optBoolean("open", false);
                    // The version is the local time of the parse in milliseconds, so every parse
                    // that finds slotLimit gives a new version, even for identical input.
                    this.configVersion = String.valueOf(System.currentTimeMillis()); // 本地时间戳
                }
                
                // The config JSON is created once and reused, so later parses overwrite its
                // slotLimit entries instead of building a fresh object.
                if (this.config == null) {
                    this.config = new JSONObject();
                }
                
                JSONObject cfgSlotLimit = this.config.optJSONObject("slotLimit");
                if (cfgSlotLimit == null) {
                    cfgSlotLimit = new JSONObject();
                    EventLogger.putJson(this.config, "slotLimit", cfgSlotLimit);
                }
                
                EventLogger.putJson(cfgSlotLimit, "userClickLimit", this.clickLimit);
                EventLogger.putJson(cfgSlotLimit, "userFailLimit", this.failLimit);
                EventLogger.putJson(cfgSlotLimit, "userFailTimeLimit", this.failTimeLimit);
                EventLogger.putJson(cfgSlotLimit, "userRequestInterval", this.requestInterval);
                EventLogger.putJson(cfgSlotLimit, "userRequestLimit", this.requestLimit);
                EventLogger.putJson(cfgSlotLimit, "userRewardLimit", this.rewardLimit);
                EventLogger.putJson(cfgSlotLimit, "userShowLimit", this.showLimit);
                EventLogger.putJson(cfgSlotLimit, "open", this.enabled);
                
                EventLogger.putJson(this.config, "config_verfy_version", this.configVersion);
                // The constructor also reaches this line, so a successful init writes the rebuilt
                // JSON straight back under the same slot id.
                this.store.onValue(this.posId, this.config.toString());
            }
        } catch (Exception e) {
            // 解析失败
        } finally {
            lock.writeLock().unlock();
        }
    }
    
    @NonNull
    @Override
    public ConfigResult getResult() {
        lock.readLock().lock();
        SlotLimitResult result;
        try {
            // Building the snapshot under the read lock keeps it from mixing values from two
            // parses.
            result = new SlotLimitResult(null, this.configVersion);
            result.clickLimit = this.clickLimit;
            result.failLimit = this.failLimit;
            result.failTimeLimit = this.failTimeLimit;
            result.requestInterval = this.requestInterval;
            result.requestLimit = this.requestLimit;
            result.rewardLimit = this.rewardLimit;
            result.showLimit = this.showLimit;
            // hasConfig becomes true once parseConfig has accepted a valid JSON string, even one
            // without a slotLimit object.
            result.hasConfig = (this.config != null);
        } finally {
            lock.readLock().unlock();
        }
        return result;
    }
    
    @Override
    public String getConfigType() {
        // Same literal as the config_type value logged in the init events.
        return "";
    }
}
