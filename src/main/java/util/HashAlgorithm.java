/*
 * Wraps one MessageDigest found by name. An unknown name fails construction with
 * IllegalArgumentException.
 */
package util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A hash algorithm by its JCA name.
 */
public class HashAlgorithm {

    /**
     * Shared, stateful instance; Helpers.computeDigest resets it before each use.
     */
    public final MessageDigest digest;

    public HashAlgorithm(String name) {
        try {
            digest = MessageDigest.getInstance(name);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(name, e);
        }
    }

    public int getDigestLength() {
        return digest.getDigestLength();
    }
}
