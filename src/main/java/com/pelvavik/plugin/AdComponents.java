/*
 * Immutable holder that bundles the SDK context, slot config and request info for one ad; the
 * constructor takes slot config before request info.
 */
package com.pelvavik.plugin;

public class AdComponents
{
    public final SdkContext sdkContext;
    
    public final RequestInfo requestInfo;
    
    public final SlotConfig adSlotConfig;
    
    public AdComponents(final SdkContext sdkContext, final SlotConfig adSlotConfig, final RequestInfo requestInfo) {
        this.sdkContext = sdkContext;
        this.requestInfo = requestInfo;
        this.adSlotConfig = adSlotConfig;
    }
}
