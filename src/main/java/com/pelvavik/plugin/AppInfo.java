package com.pelvavik.plugin;

import java.util.HashMap;
import java.util.Map;

/**
 * The app that an own ad downloads, with its compliance info (MiitInfo).
 */
public class AppInfo {
    public String name;
    public String version;
    public String developer;
    public long packageSize;
    public String privacyUrl;
    public String descriptionUrl;
    public String permissionsInfo;
    public String permissionsUrl;
    public final Map<String, String> permissions = new HashMap<>();
    public String icpNumber;
    public String downloadUrl;
    /** The ad's icon, shown in the download's notification; null when the ad has none. */
    public String iconUrl;
}
