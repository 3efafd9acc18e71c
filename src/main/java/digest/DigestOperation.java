package digest;

/** A digest calculation: bytes written to its sink, then the digest. */
public interface DigestOperation {
}
