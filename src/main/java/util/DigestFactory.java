/*
 * Turns a digest kind number into a JCA name and wraps a new HashAlgorithm in a DigestContext.
 */
package util;

/**
 * Creates digests by kind: 1 SHA-1, 5 SHA-512.
 */
public final class DigestFactory {

    private static final String[] NAMES = {null, "SHA-1", null, null, null, "SHA-512"};

    public static DigestContext create(int kind) {
        // Kind 2, 0, negative kinds or 6 and above are rejected.
        if (kind <= 0 || kind >= NAMES.length || NAMES[kind] == null) {
            throw new IllegalArgumentException("Unknown digest kind " + kind);
        }
        return new DigestContext(new HashAlgorithm(NAMES[kind]));
    }
}
