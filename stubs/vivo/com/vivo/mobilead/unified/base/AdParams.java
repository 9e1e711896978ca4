// Stand-in for vivo's ad SDK (see README): only the members the app calls.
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

        /**
         * Ignores the policy, which the vivo SDK's builder keeps for the ad request.
         */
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
