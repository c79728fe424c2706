/*
 * Gives AppInfoProvider access to a native ad's downloadable-app details. Each getter reads
 * straight from one AppInfo that is chosen at construction.
 */
package com.pelvavik.plugin;

import java.util.Map;

/**
 * The compliance info of a native ad's app (none when it downloads no app).
 */
public class MiitInfo implements AppInfoProvider {
    public final AppInfo app;

    public MiitInfo(NativeAdView view) {
        // The reference is read only once, so later changes to the view's downloadState.appInfo
        // are not seen.
        AppInfo app = view.downloadState.appInfo;
        // When the view has no appInfo, a new AppInfo is used, so the getters return whatever a
        // fresh AppInfo holds instead of throwing.
        this.app = app != null ? app : new AppInfo();
    }

    @Override
    public String getDeveloperName() {
        return app.developer;
    }

    @Override
    public String getAppName() {
        return app.name;
    }

    @Override
    public String getAppVersion() {
        return app.version;
    }

    @Override
    public String getPrivacyUrl() {
        return app.privacyUrl;
    }

    @Override
    public String getDescriptionUrl() {
        return app.descriptionUrl;
    }

    @Override
    public String getPermissionsInfo() {
        return app.permissionsInfo;
    }

    @Override
    public Map getPermissionsMap() {
        // This returns the AppInfo's own map rather than a copy, so a caller who changes it
        // changes the ad's info.
        return app.permissions;
    }

    @Override
    public String getPermissionsUrl() {
        return app.permissionsUrl;
    }

    @Override
    public long getAppPackageSize() {
        return app.packageSize;
    }

    @Override
    public String getIcpNumber() {
        return app.icpNumber;
    }
}
