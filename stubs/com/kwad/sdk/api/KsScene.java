/* Stand-in for the Kuaishou ad SDK (an ad service, not served by a registry): only what the plug-in uses. */
package com.kwad.sdk.api;

public class KsScene {
    public final long posId;
    public final int screenOrientation;

    KsScene(long posId, int screenOrientation) {
        this.posId = posId;
        this.screenOrientation = screenOrientation;
    }

    public static class Builder {
        private final long posId;
        private int screenOrientation;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder screenOrientation(int orientation) {
            this.screenOrientation = orientation;
            return this;
        }

        public KsScene build() {
            return new KsScene(posId, screenOrientation);
        }
    }
}
