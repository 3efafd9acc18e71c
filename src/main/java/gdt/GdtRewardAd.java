package gdt;

import adn.MediationAd;

/** A rewarded video ad. */
public class GdtRewardAd extends MediationAd {
}
