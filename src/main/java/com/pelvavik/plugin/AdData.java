/*
 * Plain mutable record describing one loaded ad: its price bounds, slot and request identifiers,
 * creative text and image, app details, timing values and flags. Other code reads and writes the
 * public fields directly, and the four getters only return prices and slot type.
 */
package com.pelvavik.plugin;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class AdData {
    public boolean pricingEnabled;
    public boolean clickable;
    /**
     * CountdownController multiplies this by 1000 to form the countdown delay when pricing is
     * enabled and the session comes from cache.
     */
    public long expireTime;
    public long requestTime;
    public AdSourceInfo adSource;
    public int slotType;
    public String adRequestId;
    public int adStyle;
    public String adTitle;
    public String adDesc;
    public String adImageUrl;
    /**
     * Boxed Boolean, so it can be null as well as true or false, and unboxing a null value throws.
     */
    public Boolean isBidding;
    public String adAppName;
    public String adPrivacyUrl;
    public String adPackage;
    public String adVersion;
    public String pageTitle;
    public JSONArray adTags;
    public boolean preload;
    public String pageUrl;
    public String slotKey;
    public int renderType;
    public double minPrice;
    public double floorPrice;
    public double maxPrice;
    public long startTime;
    public boolean reportEnabled;
    /**
     * These defaults let readers skip null checks: zero retries, empty strings and an empty map
     * until something fills them.
     */
    public int retryCount = 0;
    public String clickId = "";
    public String extra = "";
    public Map extraInfo = new HashMap();

    public double getMaxPrice() {
        return this.maxPrice;
    }

    public double getMinPrice() {
        return this.minPrice;
    }

    public double getFloorPrice() {
        return this.floorPrice;
    }

    public int getSlotType() {
        return this.slotType;
    }
}
