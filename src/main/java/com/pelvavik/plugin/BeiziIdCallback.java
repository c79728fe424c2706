package com.pelvavik.plugin;

/**
 * Finds the third-party ad id of a Beizi adapter.
 */
public class BeiziIdCallback extends ReflectCallback {
    public BeiziIdCallback(AdMappingReporter reporter) {
        super(reporter);
    }

    @Override
    public Object apply(Object target) throws Exception {
        Object id = ReflectUtils.field(target, "adid");
        return id == null ? null : String.valueOf(id);
    }
}
