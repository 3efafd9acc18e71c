package signers;

import java.security.GeneralSecurityException;
import java.security.PublicKey;

import javax.crypto.Cipher;

/** The RSA public-key operation with PKCS#1 type-1 unpadding, as used to check a signature. */
public class RsaBlockEngine {
    private final PublicKey key;

    public RsaBlockEngine(PublicKey key) {
        this.key = key;
    }

    public byte[] process(int len, byte[] in) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(in, 0, len);
    }
}
