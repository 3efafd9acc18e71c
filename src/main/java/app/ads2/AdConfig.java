/*
 * Carries one slot flag, serverBidding, read back through isServerBidding.
 */
package app.ads2;

public class AdConfig {
    public boolean serverBidding;

    public boolean isServerBidding() {
        return serverBidding;
    }
}
