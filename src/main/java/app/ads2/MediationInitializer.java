/*
 * startInit only stores the config for later reads; no other setup runs here.
 */
package app.ads2;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

/** The mediation adapter's init entry. */
public class MediationInitializer {
    public MediationInitConfig config;

    public void startInit(MediationInitConfig config) {
        this.config = config;
    }
}
