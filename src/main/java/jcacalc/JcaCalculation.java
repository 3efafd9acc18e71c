/*
 * Bundles a digest calculation's algorithm id, its DigestSink and an integer kind, all fixed at
 * construction, as a DigestOperation.
 */
package jcacalc;

import alg.AlgorithmId;
import digest.DigestOperation;
import stream.DigestSink;

/** Digest calculation over a JCA MessageDigest. */
public class JcaCalculation implements DigestOperation {
    public final AlgorithmId algorithm;
    public final DigestSink sink;
    public final int kind;

    public JcaCalculation(AlgorithmId algorithm, DigestSink sink, int kind) {
        this.algorithm = algorithm;
        this.sink = sink;
        this.kind = kind;
    }
}
