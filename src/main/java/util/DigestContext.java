package util;

/**
 * Holds the algorithm a digest runs with.
 */
public class DigestContext {

    public Object algorithm;

    public DigestContext(Object algorithm) {
        this.algorithm = algorithm;
    }
}
