package adn;

/** An express native video ad. */
public class ExpressMediaAd extends MediationAd {
}
