package com.pelvavik.plugin;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The plug-in's checks by number: 0 allows; a check switched off (none unless set) answers -1.
 */
public class PermissionChecker {
    public static final PermissionChecker instance = new PermissionChecker();

    public final Set<Integer> denied = ConcurrentHashMap.newKeySet();

    public int check(int code) {
        return denied.contains(code) ? -1 : 0;
    }
}
