package alg;

import encoding.ObjectId;

import java.util.HashMap;
import java.util.Map;

/** An algorithm identifier; for digests it also names the JCA algorithm. */
public class AlgorithmId {
    private static final Map<String, String> DIGEST_NAMES = new HashMap<>();

    static {
        DIGEST_NAMES.put("1.2.840.113549.2.5", "MD5");
        DIGEST_NAMES.put("1.3.14.3.2.26", "SHA-1");
        DIGEST_NAMES.put("2.16.840.1.101.3.4.2.4", "SHA-224");
        DIGEST_NAMES.put("2.16.840.1.101.3.4.2.1", "SHA-256");
        DIGEST_NAMES.put("2.16.840.1.101.3.4.2.2", "SHA-384");
        DIGEST_NAMES.put("2.16.840.1.101.3.4.2.3", "SHA-512");
    }

    public final ObjectId algorithm;

    public AlgorithmId(ObjectId algorithm) {
        this.algorithm = algorithm;
    }

    /** The JCA digest name for this id, or null when it is not a known digest. */
    public String getDigestName() {
        return DIGEST_NAMES.get(algorithm.id);
    }
}
