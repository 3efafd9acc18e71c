/*
 * Returns a new, empty MediationViewBinder on each call, whatever function is passed.
 */
package app.ads2;

import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;
import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;

public final class ViewBinderHelper {
    public static MediationViewBinder createBinder(BaseFunction function) {
        return new MediationViewBinder();
    }
}
