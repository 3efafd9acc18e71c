package signers;

import alg.AlgorithmId;
import app.ads.AdCallbackAdapter;
import digests.HashFunction;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** RSA digest signature: the digest of the data, the RSA engine and the digest's algorithm id. */
public class DigestSigner {
    public final AlgorithmId algorithm;
    public final HashFunction digest;
    public final RsaBlockEngine engine;

    public DigestSigner(AlgorithmId algorithm, HashFunction digest, RsaBlockEngine engine) {
        this.algorithm = algorithm;
        this.digest = digest;
        this.engine = engine;
    }

    /** The DER DigestInfo: SEQUENCE { SEQUENCE { OID, NULL }, OCTET STRING hash }. */
    public byte[] encode(byte[] hash) throws IOException {
        ByteArrayOutputStream algId = new ByteArrayOutputStream();
        algId.write(tlv(0x06, algorithm.algorithm.getContents()));
        algId.write(0x05);
        algId.write(0x00);
        ByteArrayOutputStream info = new ByteArrayOutputStream();
        info.write(tlv(0x30, algId.toByteArray()));
        info.write(tlv(0x04, hash));
        return tlv(0x30, info.toByteArray());
    }

    private static byte[] tlv(int tag, byte[] contents) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        AdCallbackAdapter.createEncoder(out, "DER").writeEncoded(true, tag, contents);
        return out.toByteArray();
    }
}
