/* Stand-in for the host ad SDK's API (the maker's, loaded by the host app): only what the plug-in uses. */
package com.pelvavik.sdk.ads.interfaces;

import java.util.Map;

public interface NativeADAppMiitInfo {
    String getAppName();

    long getAppPackageSize();

    String getAppVersion();

    String getDescriptionUrl();

    String getDeveloperName();

    String getIcpNumber();

    String getPermissionsInfo();

    Map getPermissionsMap();

    String getPermissionsUrl();

    String getPrivacyUrl();
}
