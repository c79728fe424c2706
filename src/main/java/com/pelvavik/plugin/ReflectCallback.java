package com.pelvavik.plugin;

/**
 * Finds the network adapter behind an ad.
 */
public class ReflectCallback {
    public final AdMappingReporter reporter;

    public ReflectCallback(AdMappingReporter reporter) {
        this.reporter = reporter;
    }

    public Object apply(Object target) throws Exception {
        return ReflectUtils.field(target, "adapter");
    }
}
