// Stand-in for the mediation SDK (com.bytedance/com.bykv, not on Maven Central): plain holders, no ads, no network.
package com.bytedance.msdk.adapter.gdt.base.config;

/** View ids of a native ad layout. */
public class MediationViewBinder {
}
