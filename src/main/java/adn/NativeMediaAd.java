package adn;

/** A native video ad. */
public class NativeMediaAd extends MediationAd {
}
