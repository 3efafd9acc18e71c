package digests;

/** A message digest: feed bytes, then finish into an output buffer. */
public interface HashFunction {
    int getSize();

    void update(byte b);

    void update(byte[] in, int off, int len);

    /** Writes the digest to out at 0, resets, and returns the digest size. */
    int finish(byte[] out);
}
