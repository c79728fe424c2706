/* Stand-in for the Sigmob ad SDK (an ad service, not served by a registry): only what the plug-in uses. */
package com.sigmob.windad;

public class WindAdError {
    private final int errorCode;
    private final String message;

    public WindAdError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
