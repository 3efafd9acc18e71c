// Stand-in for the mediation SDK (com.bytedance/com.bykv, not on Maven Central): plain holders, no ads, no network.
package com.bytedance.msdk.adapter.gdt.base.proto;

/** Wraps a bridge object as a function; the object's values are read through it. */
public class BridgeWrapper implements BaseFunction {
    public final Object bridge;

    BridgeWrapper(Object bridge) {
        this.bridge = bridge;
    }

    public static BridgeWrapper covertToFunction(Object bridge) {
        return new BridgeWrapper(bridge);
    }
}
