// Stand-in for the ad mediation SDK's (com.bytedance.msdk) GDT native loader: the slot's bidding
// settings as the mediation layer hands them over.
package com.bytedance.msdk.adapter.gdt;

public class GdtNativeLoader {
    public boolean serverBidding;
    public String adm;
    public String adnId;

    public boolean isServerBidding() {
        return serverBidding;
    }

    public String getAdm() {
        return adm;
    }

    public String getAdnId() {
        return adnId;
    }
}
