package verifier;

import signers.DigestSigner;

import java.io.OutputStream;

/** Stream whose bytes go into the signer's digest. */
public class SignerStream extends OutputStream {
    public final DigestSigner signer;

    public SignerStream(DigestSigner signer) {
        this.signer = signer;
    }

    @Override
    public void write(int b) {
        signer.digest.update((byte) b);
    }

    @Override
    public void write(byte[] b, int off, int len) {
        signer.digest.update(b, off, len);
    }
}
