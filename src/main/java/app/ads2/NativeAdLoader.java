/*
 * Starts a GDT native ad load for one mediation slot and routes the result through listeners bound
 * to this loader. perform stores the slot values, then builds either a template (express) ad or a
 * self-rendered unified ad, depending on the slot's express flag. It hands that ad the matching
 * listener field created with this instance. Under server bidding, both paths also pass the
 * loader's adm string to the ad constructor. Both paths apply the slot's video duration limits and
 * request the slot's ad count, and notifyError reports a failure through loadCallback.
 */
package app.ads2;

import adn.AdnError;
import adn.AdnUtils;

import android.content.Context;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.function.Function;

public final class NativeAdLoader {
    public final GdtNativeLoader gdtLoader;
    public WeakReference contextRef;
    public boolean loaded;
    public MediationAdSlotValueSet slotValues;
    public static final HashMap cache = new HashMap();
    /**
     * Both listeners are built once with this loader and live as long as it does; perform passes
     * one of them to whichever ad object it creates.
     */
    public final UnifiedAdListener unifiedListener = new UnifiedAdListener(this);
    public final ExpressAdListener expressListener = new ExpressAdListener(this);
    /** The mediation layer's listener for this load. */
    public Function<SparseArray, Object> loadCallback;

    public NativeAdLoader(GdtNativeLoader loader) {
        this.gdtLoader = loader;
    }

    /** Reports a failed load (60001 with the wrapped error) when a load callback is set. */
    public static void notifyError(NativeAdLoader loader, AdError error) {
        // AdnError wraps the SDK's AdError, so the mediation callback receives the adapter's own
        // error type rather than the raw SDK one.
        AdnUtils.sendLoadError(loader.loadCallback, new AdnError(error));
    }

    public final void perform(Context context, MediationAdSlotValueSet localMediationAdSlotValueSet) {
        // The slot values are stored before either ad is built, so they are already set when any
        // listener callback for this load fires.
        this.slotValues = localMediationAdSlotValueSet;
        if (localMediationAdSlotValueSet.isExpress()) {
            int width;
            int minVideoDuration;
            NativeExpressAD expressAD;
            Context appContext = context.getApplicationContext();

            //模板广告代码
            if (this.gdtLoader.isServerBidding()) {
                // Starts from the default size arguments. A positive express width replaces the
                // first argument, truncated to int, so 320.7 gives ADSize(320, -2). A width of
                // zero or less keeps the default.
                ADSize localADSize = new ADSize(-1, -2);
                if (localMediationAdSlotValueSet.getExpressWidth() > 0.0F) {
                    width = (int) localMediationAdSlotValueSet.getExpressWidth();
                    localADSize = new ADSize(width, -2);
                }
                String ADNId = localMediationAdSlotValueSet.getADNId();
                // Server bidding adds the loader's adm string. On this path the placement id comes
                // from the slot values, not from the loader.
                expressAD = new NativeExpressAD(appContext, localADSize, ADNId, this.expressListener, this.gdtLoader.getAdm());
            } else {
                ADSize localADSize = new ADSize(-1, -2);
                if (localMediationAdSlotValueSet.getExpressWidth() > 0.0F) {
                    width = (int) localMediationAdSlotValueSet.getExpressWidth();
                    localADSize = new ADSize(width, -2);
                }
                String ADNId = localMediationAdSlotValueSet.getADNId();
                expressAD = new NativeExpressAD(appContext, localADSize, ADNId, this.expressListener);
            }
            // Durations of zero or less are not passed on, so that limit is left unset by this
            // code; for example, min 5 and max 0 sets only the minimum.
            int maxVideoDuration = localMediationAdSlotValueSet.getGdtMaxVideoDuration();
            minVideoDuration = localMediationAdSlotValueSet.getGdtMinVideoDuration();
            if (minVideoDuration > 0) {
                expressAD.setMinVideoDuration(minVideoDuration);
            }
            if (maxVideoDuration > 0) {
                expressAD.setMaxVideoDuration(maxVideoDuration);
            }

            VideoOption videoOption;
            Object localObject = localMediationAdSlotValueSet.getGdtVideoOption();
            // The slot's video option is used only if it is an SDK VideoOption; anything else,
            // including null, falls back to a default-built option.
            if (localObject instanceof VideoOption) {
                videoOption = (VideoOption) localMediationAdSlotValueSet.getGdtVideoOption();
            } else {
                videoOption = new VideoOption.Builder().build();
            }

            expressAD.setVideoOption(videoOption);
            // The slot's ad count sets how many ads one request asks for, and the return keeps the
            // unified path below from also running.
            expressAD.loadAD(localMediationAdSlotValueSet.getAdCount());
            return;
        }

        //信息流广告
        NativeUnifiedAD unifiedAD;
        Context appContext = context.getApplicationContext();

        // The unified path takes its placement id from the loader, and under server bidding also
        // the loader's adm string.
        if (this.gdtLoader.isServerBidding()) {
            String adnId = this.gdtLoader.getAdnId();
            String adm = this.gdtLoader.getAdm();
            unifiedAD = new NativeUnifiedAD(appContext, adnId, this.unifiedListener, adm);
        } else {
            String ADNId = this.gdtLoader.getAdnId();
            unifiedAD = new NativeUnifiedAD(appContext, ADNId, this.unifiedListener);
        }

        int maxVideoDuration = localMediationAdSlotValueSet.getGdtMaxVideoDuration();
        int minVideoDuration = localMediationAdSlotValueSet.getGdtMinVideoDuration();
        if (minVideoDuration > 0) {
            unifiedAD.setMinVideoDuration(minVideoDuration);
        }
        if (maxVideoDuration > 0) {
            unifiedAD.setMaxVideoDuration(maxVideoDuration);
        }

        // Unlike the express path, no size or video option is set before loadData.
        unifiedAD.loadData(localMediationAdSlotValueSet.getAdCount());
    }
}
