/*
 * Supplies descriptive app details: developer, name, version, package size, an ICP number, and
 * privacy and permission entries given as text, URLs or a map.
 */
package com.pelvavik.plugin;

import java.util.Map;

public interface AppInfoProvider {
    String getDeveloperName();

    String getAppName();

    String getAppVersion();

    /** 隐私协议 **/
    String getPrivacyUrl();

    /**
     * 功能介绍
     */
    String getDescriptionUrl();

    /**
     * 权限信息
     */
    String getPermissionsInfo();

    /**
     * 权限列表
     */
    Map getPermissionsMap();

    String getPermissionsUrl();

    long getAppPackageSize();

    String getIcpNumber();
}
