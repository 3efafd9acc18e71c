package gdt;

import adn.AdnError;

import com.qq.e.comm.util.AdError;

/** An SDK error as the mediation layer receives it. */
public class GdtAdError extends AdnError {
    public GdtAdError(AdError error) {
        super(error);
    }
}
