// Stand-in for the ad mediation SDK's (com.bytedance.msdk) slot settings.
package com.bytedance.msdk.adapter.gdt.base.config;

/**
 * Holds slot settings in public fields that the getters return unchanged; the ad count starts at 1
 * and the other fields at Java defaults.
 */
public class MediationAdSlotValueSet {
    public boolean express;
    public float expressWidth;
    public String adnId;
    public int gdtMaxVideoDuration;
    public int gdtMinVideoDuration;
    public Object gdtVideoOption;
    public int adCount = 1;

    public boolean isExpress() {
        return express;
    }

    public float getExpressWidth() {
        return expressWidth;
    }

    public String getADNId() {
        return adnId;
    }

    public int getGdtMaxVideoDuration() {
        return gdtMaxVideoDuration;
    }

    public int getGdtMinVideoDuration() {
        return gdtMinVideoDuration;
    }

    public Object getGdtVideoOption() {
        return gdtVideoOption;
    }

    public int getAdCount() {
        return adCount;
    }
}
