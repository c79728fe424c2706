package com.pelvavik.plugin;

/**
 * The last push info, kept in CacheHolder.
 */
public class PushInfoStore {
    public PushInfo current = PushInfo.parse(CacheHolder.INSTANCE.get("push", "", null));

    public void save(PushInfo info) {
        current = info;
        CacheHolder.INSTANCE.put("push", "", info.items.toString(), true);
    }
}
