/* Stand-in for the JD ad SDK (an ad service, not served by a registry): only what the plug-in uses. */
package com.jd.ad.sdk.bl.initsdk;

public class JADYunSdkConfig {
    public final String appId;
    public final JADPrivateController privateController;

    JADYunSdkConfig(String appId, JADPrivateController privateController) {
        this.appId = appId;
        this.privateController = privateController;
    }

    public static class Builder {
        private String appId;
        private JADPrivateController privateController;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setPrivateController(JADPrivateController controller) {
            this.privateController = controller;
            return this;
        }

        public JADYunSdkConfig build() {
            return new JADYunSdkConfig(appId, privateController);
        }
    }
}
