/*
 * Handles two loader task types: 100 loads a native library from the configured file, and 101
 * calls into that library once it is loaded. Results and status codes are written to the task's
 * output. accept turns a status still at 0 into 1 and stores the result, while any throw becomes
 * status 5 with the exception as the result. Unsupported types get status 8.
 */
package com.pelvavik.plugin;

import android.content.Context;

import java.io.File;

public class NativeLibLoader extends BaseLibLoader {
    /**
     * loadAttempted is set before the load is tried, so a failed load is never retried and
     * libLoaded stays false.
     */
    public boolean libLoaded = false;
    public boolean loadAttempted = false;

    public NativeLibLoader(Context context, LibLoaderConfig config, File file) {
        super(context, config, file);
    }

    @Override
    public boolean accept(LoaderTask task) {
        int type = task.input.type;
        final boolean supported = type == 100 || type == 101;
        if (!supported) {
            task.output.status = 8;
            return false;
        } else {
            try {
                Object result = this.runTask(task);
                TaskOutput output = task.output;
                if (output.status == 0) {
                    output.status = 1;
                    output.result = result;
                }
                // accept returns true even when runTask set a failure status such as 6 or 7; only
                // the status tells these cases apart.
                return true;
            } catch (Throwable e) {
                TaskOutput output = task.output;
                output.status = 5;
                output.result = e;
                return false;
            }
        }
    }

    public Object runTask(LoaderTask task) {
        boolean loaded = false;
        TaskInput input = task.input;
        TaskOutput output = task.output;
        switch (input.type) {
            case 100:
                File libFile = this.libFile;
                if (libFile == null || !libFile.exists()) {
                    // Status 6 means the file is missing; the return value still reflects any
                    // earlier successful load.
                    output.status = 6;
                    return this.loadAttempted && this.libLoaded;
                }
                else {
                    // the library is only loaded once; later calls report the first outcome
                    if (!this.loadAttempted) {
                        this.loadAttempted = true;

                        try {
                            ScreenUtils.execute((Runnable) null);
                            System.load(LibExtractor.extract(libFile).getAbsolutePath());
                            this.libLoaded = true;
                        }
                        catch (Throwable e) {
                        }
                    }
                    if (!this.libLoaded) {
                        output.status = 7;
                    }

                    if (this.loadAttempted && this.libLoaded) loaded = true;

                    return loaded;
                }
            case 101:
                if (this.loadAttempted && this.libLoaded) {
                    // The args must be an Object array holding a Context and two strings, in that
                    // order.
                    Object[] args = (Object[]) input.args;
                    return NativeCalls.invoke((Context) args[0], (String) args[1], (String) args[2]);
                }
                // Status 4 means the call came before a successful load.
                output.status = 4;
                return false;
            default:
                output.status = 8;
                return false;
        }
    }
}
