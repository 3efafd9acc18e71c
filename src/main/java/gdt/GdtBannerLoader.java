/*
 * Holds a banner load's callback, view and wrapper. notifyFail wraps an SDK AdError in a
 * GdtAdError and passes it, with loadCallback, to AdnUtils.sendLoadError.
 */
package gdt;

import adn.AdnUtils;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.function.Function;

/** Loads a banner ad. */
public class GdtBannerLoader {
    public GdtBannerAd bannerAd;
    public Function<SparseArray, Object> loadCallback;
    public UnifiedBannerView bannerView;

    public static void notifyFail(GdtBannerLoader loader, AdError error) {
        AdnUtils.sendLoadError(loader.loadCallback, new GdtAdError(error));
    }
}
