package com.bytedance.sdk.openadsdk.mediation.ad;

/*
 * Stand-in for the ads SDK (com.bytedance.sdk.openadsdk, not served; an ad service is not rebuilt):
 * the mediation part of an ad request.
 */
public class MediationAdSlot {
    private final MediationSplashRequestInfo splashRequestInfo;
    private final boolean muted;

    private MediationAdSlot(Builder b) {
        splashRequestInfo = b.splashRequestInfo;
        muted = b.muted;
    }

    public MediationSplashRequestInfo getMediationSplashRequestInfo() {
        return splashRequestInfo;
    }

    public boolean isMuted() {
        return muted;
    }

    public static class Builder {
        private MediationSplashRequestInfo splashRequestInfo;
        private boolean muted;

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            splashRequestInfo = info;
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
