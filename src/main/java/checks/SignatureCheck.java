package checks;

import java.io.OutputStream;

/** Verifies a signature over the data written to its stream. */
public interface SignatureCheck {
    OutputStream getOutputStream();

    boolean verify(byte[] signature);
}
