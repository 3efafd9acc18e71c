// Stand-in for the mediation SDK (com.bytedance/com.bykv, not on Maven Central): plain holders, no ads, no network.
package com.bytedance.msdk.adapter.gdt;

/** The GDT native loader's bidding values. */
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
