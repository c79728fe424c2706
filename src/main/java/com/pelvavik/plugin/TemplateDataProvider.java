/*
 * Fills a device info payload according to the category's ordinal: slot ids, slot details with
 * template codes, scene info or the sub-app list. Template codes are gathered from
 * TemplateCodeCache's local and remote maps for the SDK context's name while holding its lock, and
 * are kept in insertion order without duplicates. A refresh is started when that cache entry has
 * expired.
 */
package com.pelvavik.plugin;

import android.text.TextUtils;

import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fills the payload for each device info category
 */
public class TemplateDataProvider implements DeviceInfoProvider {
    public final AdComponents owner;
    
    public TemplateDataProvider(AdComponents owner) {
        this.owner = owner;
    }

    @Override
    public void provide(DeviceInfoCategory category, JSONObject payload) {
        // Branches on declaration position, so reordering the DeviceInfoCategory constants changes
        // which data each category gets; ordinals 3, 4 and any above 5 add nothing.
        int ordinal = category.ordinal();
        
        if (ordinal == 0) {
            EventLogger.putJson(payload, EncodedStrings.encodedI, owner.adSlotConfig.primaryId);
            EventLogger.putJson(payload, EncodedStrings.encodedJ, owner.adSlotConfig.secondaryId);
            
        } else if (ordinal == 1) {
            EventLogger.putJson(payload, StringConstants2.TEXT_12, owner.adSlotConfig.slotName);
            EventLogger.putJson(payload, StringConstants.constantI, owner.adSlotConfig.slotWidth);
            EventLogger.putJson(payload, StringConstants.constantJ, owner.adSlotConfig.slotHeight);
            EventLogger.putJson(payload, StringConstants.constantQ0, owner.adSlotConfig.slotType);
            EventLogger.putJson(payload, StringConstants.constantR0, owner.adSlotConfig.slotExtra);
            
            String key = StringConstants.constantS0;
            SdkContext type = owner.sdkContext;
            TemplateCodeCache.ensureLoaded();
            String tagName = type.name;
            // The LinkedHashSet drops duplicate codes while keeping first-seen order, with local
            // codes ahead of remote ones.
            LinkedHashSet<String> codes = new LinkedHashSet<>();
            
            boolean expired;
            // The expiry check and both map reads share one synchronized block on
            // TemplateCodeCache.LOCK, so they see one state with respect to other holders of that
            // lock.
            synchronized (TemplateCodeCache.LOCK) {
                expired = TemplateCodeCache.isExpired(tagName);
                // A map value that is not a JSONArray throws ClassCastException here.
                JSONArray localCodes = (JSONArray) TemplateCodeCache.localCodes.get(tagName);
                TemplateCodeCache.collectCodes(localCodes, codes);
                JSONArray remoteCodes = (JSONArray) TemplateCodeCache.remoteCodes.get(tagName);
                TemplateCodeCache.collectCodes(remoteCodes, codes);
            }
            
            // The refresh starts after the lock is released, and this call still returns the codes
            // it just read, even if they are expired.
            if (expired) {
                TemplateCodeCache.refresh();
            }
            
            JSONArray result = new JSONArray();
            for (String code : codes) {
                result.put(code);
            }
            
            EventLogger.putJson(payload, key, result);
            
        } else if (ordinal == 2) {
            EventLogger.putJson(payload, StringConstants2.TEXT_06, owner.adSlotConfig.sceneInfo);
            
        } else if (ordinal == 5) {
            String key = EncodedStrings.encodedM0;
            String subApps = AppConfig.instance.subApps;
            JSONArray subAppsJson = null;
            
            try {
                // A sub-app string that is empty, missing or not a JSON array yields null, and
                // null is then passed to putJson.
                if (!TextUtils.isEmpty(subApps)) {
                    subAppsJson = new JSONArray(subApps);
                }
            } catch (Throwable t) {
                subAppsJson = null;
            }
            
            EventLogger.putJson(payload, key, subAppsJson);
        }
    }
}
