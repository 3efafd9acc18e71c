package gdt;

import adn.MediationAd;

import com.qq.e.ads.banner2.UnifiedBannerView;

/** A loaded banner ad. */
public class GdtBannerAd extends MediationAd {
    public UnifiedBannerView bannerView;
}
