/*
 * Holds a key-value configuration parsed from a JSON array, guarded by a shared read-write lock.
 * The constructor seeds the entries from CacheHolder and logs a cfg_cf_init event for success or
 * failure. onResponse replaces the whole map under the write lock and writes the raw JSON back to
 * the cache. getResult copies the map into a new snapshot under the read lock, so callers never
 * hold the live map. cancel overwrites only the persisted content, with an empty string.
 */
package com.pelvavik.plugin;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告配置加载器
 * <p>使用读写锁保护配置键值对。支持从缓存初始化配置，处理配置更新，提供配置快照
 */
public class ConfigCache extends AdResult implements AdLoader {
    // 当前生效的配置数据（键值对形式）
    public final HashMap entries = new HashMap<>();
    // 原始 JSON 字符串：用于缓存持久化
    public String cachedJson = null;

    /**
     * 构造函数：从缓存初始化配置
     */
    public ConfigCache() {
        // 尝试从缓存加载配置
        try {
            // 从缓存获取原始 JSON 字符串
            cachedJson = CacheHolder.INSTANCE.get("", "", "");
            // 如果缓存为空，记录失败日志
            if (TextUtils.isEmpty(cachedJson)) {
                // A null or empty cache is logged with error_code 0, and no parsing is attempted.
                Map eventParams = new HashMap<>();
                eventParams.put("subEventName", "cfg_cf_init_cache_fail");
                eventParams.put("config_type", "");
                
                eventParams.put("error_code", "0");
                eventParams.put("error_msg", "no cache");
                EventLogger.log("cfg_cf_init", eventParams);
            } else {
                // 从缓存加载配置到内存（缓存不是 JSON 数组时按加载失败处理）
                new JSONArray(cachedJson);
                // The JSONArray built just before only validates the text: invalid JSON throws
                // into the catch below. onResponse then parses the same text again and writes the
                // same string back to the cache.
                onResponse(null, cachedJson);
                // 记录初始化缓存成功事件
                Map eventParams = new HashMap<>();
                eventParams.put("subEventName", "cfg_cf_init_cache_success");
                eventParams.put("config_type", "");
                
                EventLogger.log("cfg_cf_init", eventParams);
            }
        } catch (Exception e) {
            // 记录缓存加载失败事件
            cachedJson = null;
            // Any failure while loading clears cachedJson, so getResult reports cached as false.
            // The failure is logged with error_code 1 and the exception message.
            Map eventParams = new HashMap<>();
            eventParams.put("subEventName", "cfg_cf_init_cache_fail");
            eventParams.put("config_type", "");
            
            eventParams.put("error_code", "1");
                eventParams.put("error_msg", e.getMessage());
            EventLogger.log("cfg_cf_init", eventParams);
        }
    }

    /**
     * 处理响应：解析 JSON 数组并替换当前配置，同时写入缓存
     * @param response 响应对象（可为空）
     * @param content 响应内容（仅处理 JSON 字符串）
     */
    @Override
    public void onResponse(@Nullable JSONObject response, @Nullable Object content) {
        // 获取写锁（独占写锁，保证写操作原子性）
        Lock writeLock = lock.writeLock();
        // Locking before the try ensures the unlock in finally always pairs with a lock that
        // succeeded.
        writeLock.lock();

        try {
            // Only String content is handled. Null or any other type leaves entries and cachedJson
            // unchanged.
            if (content instanceof String) {
                // 解析 JSON 配置项
                JSONArray jsonArray = new JSONArray(String.valueOf(content));
                // Items collect in a temporary map first. A parse failure midway, such as a
                // non-object element, throws before entries is touched, so the old configuration
                // survives.
                HashMap configMap = new HashMap<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    String key = item.optString("key");
                    String value = item.optString("value");
                    // optString yields an empty string for a missing key, so items without a key
                    // are dropped. A repeated key keeps the later value:
                    // [{key:a,value:1},{key:a,value:2}] gives a=2.
                    if (!TextUtils.isEmpty(key)) {
                        configMap.put(key, value);
                    }
                }
                // 清空旧配置，更新为新配置
                entries.clear();
                entries.putAll(configMap);

                // 更新缓存原始 JSON，并同步到持久化缓存
                cachedJson = String.valueOf(content);
                // cachedJson changes only after a full successful parse, so it stays in step with
                // entries.
                CacheHolder.INSTANCE.put("", "", cachedJson, true);
            }
        } catch (Exception ignored) {
        } finally {
            // 释放写锁（无论是否异常）
            writeLock.unlock();
        }
    }

    /**
     * 获取配置快照
     * @return 配置快照对象（包含键值对和缓存状态）
     */
    @NonNull
    @Override
    public ConfigResult getResult() {
        // 获取读锁（共享读锁，支持并发读）
        Lock readLock = lock.readLock();
        readLock.lock();

        // The read lock blocks onResponse while the snapshot is built, so values and the cached
        // flag come from the same update. cached is true whenever cachedJson is non-empty.
        try {
            // 创建快照
            MutableConfigResult snapshot = new MutableConfigResult(null, configVersion);
            // 复制配置数据
            snapshot.values.putAll(entries);
            // 记录是否有缓存内容
            snapshot.cached = !TextUtils.isEmpty(cachedJson);
            return snapshot;
        } finally {
            // 释放读锁
            readLock.unlock();
        }
    }

    /**
     * 用空内容覆盖配置缓存
     */
    @Override
    public void cancel() {
        // Only the persistent cache is overwritten; entries and cachedJson in memory keep their
        // current values.
        CacheHolder.INSTANCE.put("", "", "", false);
    }

    /**
     * 发起请求
     * @return 自身实例
     */
    @Override
    public AdResult request(@Nullable JSONObject response) {
        // No request is made; this instance is returned as its own result.
        return this;
    }

    /**
     * 获取当前配置键标识
     *
     * @return 配置键（空字符串）
     */
    @Override
    public String getConfigType() {
        return "";
    }
}
