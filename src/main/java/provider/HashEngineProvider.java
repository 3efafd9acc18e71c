/*
 * Turns an algorithm id into a HashEngine by its digest name, and wraps every failure in
 * SetupException.
 */
package provider;

import alg.AlgorithmId;
import digest.SetupException;
import engine.HashEngine;

import java.security.NoSuchAlgorithmException;

/** Makes the lightweight digest engine for an algorithm id. */
public class HashEngineProvider {
    public static final HashEngineProvider DEFAULT = new HashEngineProvider();

    public HashEngine create(AlgorithmId algorithmId) throws SetupException {
        String name = algorithmId.getDigestName();
        try {
            // A null name skips the return and falls through to the unrecognised-digest error
            // below.
            if (name != null) {
                return new HashEngine(name);
            }
        } catch (NoSuchAlgorithmException e) {
            // A NoSuchAlgorithmException from HashEngine is kept as the cause.
            throw new SetupException("cannot find digest " + name, e);
        }
        throw new SetupException("cannot recognise digest " + algorithmId.algorithm, null);
    }
}
