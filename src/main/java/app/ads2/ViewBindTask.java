/*
 * Defers a view-binding call on a native ad function object until run. run converts the stored
 * bridge object into a function and builds a MediationViewBinder from it through ViewBinderHelper.
 * It then passes that binder, with the activity, container and the three view lists, to bindViews.
 * The kind field only decides which function class the stored function is cast to and whether the
 * bridge object is first cast to Bridge.
 */
package app.ads2;

import android.app.Activity;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;
import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.BridgeWrapper;

import java.util.List;

public final class ViewBindTask implements Runnable {
    public final int kind;
    public final BaseFunction function;
    public final Activity activity;
    public final ViewGroup container;
    public final List views;
    public final List clickViews;
    public final List otherViews;
    public final Object bridgeObject;

    public ViewBindTask(BaseFunction function, Activity activity, ViewGroup container, List views,
                        List clickViews, List otherViews, Object bridgeObject, int kind) {
        this.kind = kind;
        this.function = function;
        this.activity = activity;
        this.container = container;
        this.views = views;
        this.clickViews = clickViews;
        this.otherViews = otherViews;
        this.bridgeObject = bridgeObject;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 use BaseNativeFunction, kinds 2 and 3 use BaseUnifiedFunction, and kind 4
        // and any other value use NativeUnifiedFunction.
        switch(this.kind) {
            case 0: {
                MediationViewBinder viewBinder = ViewBinderHelper.createBinder(BridgeWrapper.covertToFunction(this.bridgeObject));
                ((BaseNativeFunction)this.function).bindViews(this.activity, this.container, this.views, this.clickViews, this.otherViews, viewBinder);
                return;
            }
            case 1: {
                // Kinds 1, 3 and 4 cast the bridge object to Bridge before converting it, so a
                // non-Bridge object fails here with a ClassCastException; kinds 0, 2 and the
                // default pass it as a plain Object.
                MediationViewBinder viewBinder = ViewBinderHelper.createBinder(BridgeWrapper.covertToFunction((Bridge)this.bridgeObject));
                ((BaseNativeFunction)this.function).bindViews(this.activity, this.container, this.views, this.clickViews, this.otherViews, viewBinder);
                return;
            }
            case 2: {
                MediationViewBinder viewBinder = ViewBinderHelper.createBinder(BridgeWrapper.covertToFunction(this.bridgeObject));
                ((BaseUnifiedFunction)this.function).bindViews(this.activity, this.container, this.views, this.clickViews, this.otherViews, viewBinder);
                return;
            }
            case 3: {
                MediationViewBinder viewBinder = ViewBinderHelper.createBinder(BridgeWrapper.covertToFunction((Bridge)this.bridgeObject));
                ((BaseUnifiedFunction)this.function).bindViews(this.activity, this.container, this.views, this.clickViews, this.otherViews, viewBinder);
                return;
            }
            case 4: {
                MediationViewBinder viewBinder = ViewBinderHelper.createBinder(BridgeWrapper.covertToFunction((Bridge)this.bridgeObject));
                ((NativeUnifiedFunction)this.function).bindViews(this.activity, this.container, this.views, this.clickViews, this.otherViews, viewBinder);
                return;
            }
            // Every kind not matched above, negative ones included, binds through
            // NativeUnifiedFunction with the uncast bridge object.
            default: {
                MediationViewBinder viewBinder = ViewBinderHelper.createBinder(BridgeWrapper.covertToFunction(this.bridgeObject));
                ((NativeUnifiedFunction)this.function).bindViews(this.activity, this.container, this.views, this.clickViews, this.otherViews, viewBinder);
            }
        }
    }
}
