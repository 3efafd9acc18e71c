// Stand-in for the GDT (com.qq.e) ad SDK's interstitial ad; it never holds an ad.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
}
