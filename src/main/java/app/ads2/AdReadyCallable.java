/*
 * Answers a mediation ready-status query for the owning wrapper, returning the ready status only
 * when the owner's ad exists and reports itself valid, and not-ready otherwise.
 */
package app.ads2;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class AdReadyCallable implements Callable {
    public final NativeAdWrapper owner;

    public AdReadyCallable(NativeAdWrapper owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        LiteAbstractAD abstractAD = this.owner.ad;
        return abstractAD != null && abstractAD.isValid() ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
