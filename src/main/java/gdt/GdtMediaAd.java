package gdt;

import adn.MediationAd;

/** A native video ad. */
public class GdtMediaAd extends MediationAd {
}
