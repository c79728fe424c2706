package com.pelvavik.plugin;

import org.json.JSONObject;

public class InitReportTask implements Runnable {
    public final String eventName;
    public final Object[] eventArgs;

    public InitReportTask(String str, Object[] objArr) {
        this.eventName = str;
        this.eventArgs = objArr;
    }

    @Override
    public void run() {
        char c = 65535;
        try {
            EventReporter reporter = AppHolder.reporter;
            if (reporter != null) {
                JSONObject jSONObject = new JSONObject();
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put("sdkOrigVer", String.valueOf(SdkInfo.getOriginalVersion()));
                jSONObject2.put("sdkVer", String.valueOf(310084));
                String str = this.eventName;
                switch (str.hashCode()) {
                    case 116073:
                        if (str.equals("urf")) {
                            c = 0;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        jSONObject2.put("code", this.eventArgs[0]);
                        jSONObject2.put("msg", this.eventArgs[1]);
                        break;
                }
                reporter.report("up_init", this.eventName, jSONObject, null, jSONObject2.toString());
            }
        } catch (Throwable unused) {
        }
    }
}
