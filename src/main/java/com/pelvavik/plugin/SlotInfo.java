/*
 * Groups a slot's config with its app and slot identifiers, and offers getters for the two ids.
 */
package com.pelvavik.plugin;

public class SlotInfo {
    public SlotConfig config;
    public String appId;
    public String slotId;

    public String getAppId() {
        return this.appId;
    }

    public String getSlotId() {
        return this.slotId;
    }
}
