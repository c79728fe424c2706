/*
 * Carries the slot configuration that a request names.
 */
package com.pelvavik.plugin;

public class RequestInfo {
    public SlotConfig slotConfig;
}
