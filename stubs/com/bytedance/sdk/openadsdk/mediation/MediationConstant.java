// Stand-in for the mediation SDK (com.bytedance/com.bykv, not on Maven Central): plain holders, no ads, no network.
package com.bytedance.sdk.openadsdk.mediation;

public class MediationConstant {
    public enum AdIsReadyStatus {
        AD_IS_READY, AD_IS_NOT_READY
    }
}
