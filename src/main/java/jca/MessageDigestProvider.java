package jca;

/** Provides JCA digests through its helper. */
public class MessageDigestProvider {
    public final OperatorHelper helper;

    public MessageDigestProvider(OperatorHelper helper) {
        this.helper = helper;
    }
}
