/*
 * Walks a list of loaded ad objects and, for each one, uses reflection to find the network adapter
 * behind it and that network's own ad id. It then sends a mapping record that links the request id
 * to that id. It is a Runnable, so it is meant to be posted to a thread or handler. Each item's
 * work has its own catch, so a failure skips only that item; a failure anywhere else ends the run
 * quietly.
 */
package com.pelvavik.plugin;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONObject;

public class AdMappingReporter implements Runnable {
    public final List list;
    public final String className;
    public final String requestId;

    public AdMappingReporter(List list, String className, String requestId) {
        this.list = list;
        this.className = className;
        this.requestId = requestId;
    }

    public void run() {
        try {
            List items = this.list;
            if (items == null) {
                return;
            } else {
                // The size is read once, so the loop covers only the items present when it starts.
                int size = items.size();
                int i = 0;
                while (true) {
                    if (i < size) {
                        try {
                            Object item = this.list.get(i);
                            if (item != null) {
                                JSONObject json = new JSONObject();
                                json.put("tag", "anmapping");
                                String adapterName = "";
                                String thirdId = null;

                                // resolve the network adapter behind the ad, then its third-party ad id
                                Object adapter = ReflectUtils.resolve(item, this.className, new ReflectCallback(this));
                                if (adapter != null) {
                                    adapterName = String.valueOf(adapter);
                                    // The third-party id is looked up only for adapters whose
                                    // string form contains one of these two package markers. Any
                                    // other adapter leaves thirdId null, and no record is sent.
                                    if (adapterName.contains(".beizi.")) {
                                        thirdId = (String) ReflectUtils.resolve(adapter, "java.lang.Object", new BeiziIdCallback(this));
                                    } else if (adapterName.contains(".meishu.")) {
                                        thirdId = (String) ReflectUtils.resolve(adapter, "com.meishu.sdk.core.ad.IAd", new MeishuIdCallback(this));
                                    }
                                }
                                // Both ids must be non-empty, so a missing request id suppresses
                                // every record.
                                if (!TextUtils.isEmpty(this.requestId) && !TextUtils.isEmpty(thirdId)) {
                                    json.put("takuRequestId", this.requestId);
                                    json.put("thirdId", thirdId);
                                    json.put("adapter", adapterName);
                                    ReportSender.send(json.toString());
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                        i++;
                    } else {
                        break;
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
