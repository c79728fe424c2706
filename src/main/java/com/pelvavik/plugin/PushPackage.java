package com.pelvavik.plugin;

/**
 * One app of a push: its id and package name.
 */
public class PushPackage {
    public final PushInfo info;
    public final String id;
    public final String packageName;

    public PushPackage(PushInfo info, String id, String packageName) {
        this.info = info;
        this.id = id;
        this.packageName = packageName;
    }
}
