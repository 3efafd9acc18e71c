/*
 * A DigestOperation that stores an algorithm id, a digest sink and a kind, all final and set once
 * in the constructor.
 */
package calc;

import alg.AlgorithmId;
import digest.DigestOperation;
import stream.DigestSink;

/** Digest calculation over a lightweight engine. */
public class EngineCalculation implements DigestOperation {
    public final AlgorithmId algorithm;
    public final DigestSink sink;
    public final int kind;

    public EngineCalculation(AlgorithmId algorithm, DigestSink sink, int kind, boolean flag) {
        this.algorithm = algorithm;
        this.sink = sink;
        this.kind = kind;
    }
}
