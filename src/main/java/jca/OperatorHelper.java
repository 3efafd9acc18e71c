package jca;

import alg.AlgorithmId;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Maps an algorithm id to its JCA digest, from the given provider helper or, if null, any provider. */
public class OperatorHelper {
    private final ProviderHelper provider;

    public OperatorHelper(ProviderHelper provider) {
        this.provider = provider;
    }

    public MessageDigest createDigest(AlgorithmId algorithmId) throws GeneralSecurityException {
        String name = algorithmId.getDigestName();
        if (name == null) {
            throw new NoSuchAlgorithmException("no digest for " + algorithmId.algorithm);
        }
        return provider == null ? MessageDigest.getInstance(name) : provider.createDigest(name);
    }
}
