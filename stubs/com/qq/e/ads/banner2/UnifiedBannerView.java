// Stand-in for the GDT (com.qq.e) ad SDK's banner view; it never shows an ad.
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
}
