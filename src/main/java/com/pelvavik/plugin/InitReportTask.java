/*
 * Reports an initialization event through AppHolder's EventReporter, if one is set, under category
 * up_init with the event name. The payload always carries both SDK versions; for the event urf it
 * also adds the first two arguments as code and msg. An empty extra object is sent, and the
 * payload goes as a string.
 */
package com.pelvavik.plugin;

import org.json.JSONObject;

public class InitReportTask implements Runnable {
    public final String eventName;
    public final Object[] eventArgs;

    public InitReportTask(String eventName, Object[] eventArgs) {
        this.eventName = eventName;
        this.eventArgs = eventArgs;
    }

    @Override
    public void run() {
        // Starts at a value that matches no case below, so events other than urf add no extra
        // fields.
        char c = 65535;
        // Any exception, from JSONObject.put, an argument index or the reporter, is swallowed, so
        // the task never throws.
        try {
            EventReporter reporter = AppHolder.reporter;
            if (reporter != null) {
                JSONObject extra = new JSONObject();
                JSONObject data = new JSONObject();
                data.put("sdkOrigVer", String.valueOf(SdkInfo.getOriginalVersion()));
                data.put("sdkVer", String.valueOf(310084));
                String str = this.eventName;
                // The hash narrows the match and equals confirms it, because different strings can
                // share a hash.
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
                        // For urf, eventArgs needs at least two elements; with fewer, the
                        // exception is caught and nothing is reported.
                        data.put("code", this.eventArgs[0]);
                        data.put("msg", this.eventArgs[1]);
                        break;
                }
                reporter.report("up_init", this.eventName, extra, null, data.toString());
            }
        } catch (Throwable unused) {
        }
    }
}
