/*
 * Adapts a java.security MessageDigest to the HashFunction interface. Updates pass straight
 * through, and finish copies the digest out.
 */
package engine;

import digests.HashFunction;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A lightweight digest engine over the platform's digest of the given name. */
public class HashEngine implements HashFunction {
    private final MessageDigest digest;

    /**
     * Throws NoSuchAlgorithmException when no installed provider offers the name.
     */
    public HashEngine(String name) throws NoSuchAlgorithmException {
        this.digest = MessageDigest.getInstance(name);
    }

    @Override
    public int getSize() {
        return digest.getDigestLength();
    }

    @Override
    public void update(byte b) {
        digest.update(b);
    }

    @Override
    public void update(byte[] in, int off, int len) {
        digest.update(in, off, len);
    }

    @Override
    public int finish(byte[] out) {
        // digest() also resets the MessageDigest, so the next update starts a new message.
        byte[] d = digest.digest();
        // out must hold at least getSize() bytes, or arraycopy throws.
        System.arraycopy(d, 0, out, 0, d.length);
        return d.length;
    }
}
