package rsa;

import java.math.BigInteger;

/** An RSA key's modulus. */
public class RsaKey {
    public final BigInteger modulus;

    public RsaKey(BigInteger modulus) {
        this.modulus = modulus;
    }
}
