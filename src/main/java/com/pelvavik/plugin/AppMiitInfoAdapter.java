/*
 * Exposes app details such as name, version, developer, permissions and privacy links through the
 * NativeADAppMiitInfo interface. It does this by forwarding each getter unchanged to the wrapped
 * AppInfoProvider.
 */
package com.pelvavik.plugin;

import com.pelvavik.sdk.ads.interfaces.NativeADAppMiitInfo;

import java.util.Map;

public class AppMiitInfoAdapter implements NativeADAppMiitInfo {
    public final AppInfoProvider appInfo;

    /**
     * The native ad argument is not kept. Only the provider is stored, and every getter calls
     * through it, so it must be non-null.
     */
    public AppMiitInfoAdapter(FusionNativeAd nativeAd, AppInfoProvider appInfoProvider) {
        this.appInfo = appInfoProvider;
    }

    public String getAppName() {
        return this.appInfo.getAppName();
    }

    public long getAppPackageSize() {
        return this.appInfo.getAppPackageSize();
    }

    public String getAppVersion() {
        return this.appInfo.getAppVersion();
    }

    public String getDescriptionUrl() {
        return this.appInfo.getDescriptionUrl();
    }

    public String getDeveloperName() {
        return this.appInfo.getDeveloperName();
    }

    public String getIcpNumber() {
        return this.appInfo.getIcpNumber();
    }

    public String getPermissionsInfo() {
        return this.appInfo.getPermissionsInfo();
    }

    public Map getPermissionsMap() {
        return this.appInfo.getPermissionsMap();
    }

    public String getPermissionsUrl() {
        return this.appInfo.getPermissionsUrl();
    }

    public String getPrivacyUrl() {
        return this.appInfo.getPrivacyUrl();
    }
}
