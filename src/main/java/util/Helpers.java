package util;

/**
 * Id grouping and digest helpers.
 */
public final class Helpers {

    /**
     * True when id lies in the hundred-block of group (e.g. 1300 to 1399 for group 13).
     */
    public static boolean isInGroup(int id, int group) {
        return id / 100 == group;
    }

    /**
     * Digests the first length bytes of data with a fresh run of the context's algorithm.
     */
    public static byte[] computeDigest(int length, DigestContext context, byte[] data) {
        java.security.MessageDigest md = ((HashAlgorithm) context.algorithm).digest;
        md.reset();
        md.update(data, 0, length);
        return md.digest();
    }
}
