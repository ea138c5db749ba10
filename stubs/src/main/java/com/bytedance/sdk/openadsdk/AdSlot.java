// Plain stand-in for the Pangle ad SDK's com.bytedance.sdk.openadsdk.AdSlot (an ad request; nothing is requested).
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    /**
     * Setters ignore their arguments here; the SDK's builder keeps them in the built slot.
     */
    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
