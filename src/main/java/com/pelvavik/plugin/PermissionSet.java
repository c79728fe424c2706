package com.pelvavik.plugin;

import java.util.HashSet;

/**
 * The permissions the plug-in declares; only these are remembered once granted.
 */
public class PermissionSet extends HashSet<String> {
    public PermissionSet() {
        add("android.permission.INTERNET");
        add("android.permission.ACCESS_NETWORK_STATE");
        add("android.permission.ACCESS_WIFI_STATE");
        add("android.permission.READ_PHONE_STATE");
    }
}
