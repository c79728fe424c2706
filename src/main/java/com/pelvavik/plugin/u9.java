/*
 * Initialises the JADYunSdk ad SDK once, guarded by a static flag, and reports whether that
 * succeeded or failed. It registers under the TYPE_JD platform and creates a JdAdAdapter for each
 * ad context.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.jd.ad.sdk.bl.initsdk.JADYunSdk;
import com.jd.ad.sdk.bl.initsdk.JADYunSdkConfig;

public class u9 extends BaseAdapter {

    @Override
    public synchronized void init(@NonNull Context context, String appId, String appName, @NonNull InitCallback callback) {
        super.init(context, appId, appName, callback);
        if (context != null) {
            if (!TextUtils.isEmpty(appId)) {
                // Initialisation is skipped when there is no context or app id, when the flag is
                // already set, or when permission check 19 does not return 0.
                if (!SdkFlags.initialized) {
                    if (PermissionChecker.instance.check(19) == 0) {
                        try {
                            JADYunSdkConfig.Builder builder = new JADYunSdkConfig.Builder().setAppId(appId);
                            try {
                                // Its own try means a failing privacy controller does not stop the
                                // SDK init.
                                builder.setPrivateController(new JdPrivacyController());
                            } catch (Throwable ignored) {
                            }
                            JADYunSdk.init(context.getApplicationContext(), builder.build());
                            // The flag is set only after init returns, so an init that throws can
                            // be retried on a later call.
                            SdkFlags.initialized = true;
                            ReportBuilder report = new ReportBuilder("un_apt_init_success").put("union_app_id", appId).put("union_app_name", appName).put("union_type", "jd").put("union_version", AppHolder.getVersion());
                            UnionReporter.report("un_apt_init", report.params);
                        } catch (Throwable e) {
                            // Failures are reported under the same event name, with error code 0
                            // and the exception message.
                            ReportBuilder report = new ReportBuilder("un_apt_init_fail").put("union_app_id", appId).put("union_app_name", appName).put("union_type", "jd").put("union_version", AppHolder.getVersion()).put("error_code", "0").put("error_msg", e.getMessage());
                            UnionReporter.report("un_apt_init", report.params);
                        }
                    }
                }
            }
        }
        // The callback reports success in every case, including skipped or failed initialisation.
        callback.onInitSuccess();
    }

    @NonNull
    @Override
    public AdPlatform getPlatform() {
        return AdPlatform.TYPE_JD;
    }

    @Override
    public String getVersion() {
        return AppHolder.getVersion();
    }

    @Override
    public AdAdapter createAdapter(@NonNull AdContext adContext) {
        return new JdAdAdapter(this);
    }
}
