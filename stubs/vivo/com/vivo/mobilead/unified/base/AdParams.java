// Stand-in for vivo's ad SDK (not the real SDK, see README): only the members this app calls.
package com.vivo.mobilead.unified.base;

public class AdParams {
    public String positionId;
    public int refreshSeconds;
    public int nativeExpressWidth;

    public static class Builder {
        private final AdParams params = new AdParams();

        public Builder(String positionId) {
            params.positionId = positionId;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            params.refreshSeconds = seconds;
            return this;
        }

        // The stand-in plays no video, so the policy changes nothing.
        public Builder setVideoPolicy(int policy) {
            return this;
        }

        public Builder setNativeExpressWidth(int width) {
            params.nativeExpressWidth = width;
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
