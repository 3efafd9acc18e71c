package asn1;

import app.ads.AdCallbackAdapter;

import java.io.ByteArrayOutputStream;

/**
 * Encoder over a byte buffer that writes definite lengths only: mode 0 is DER, mode 1 is DL.
 * The write helpers are those of AdCallbackAdapter kind 4.
 */
public class DefiniteLengthStream extends AdCallbackAdapter {
    public static final int DER = 0;
    public static final int DL = 1;

    public final int mode;

    public DefiniteLengthStream(ByteArrayOutputStream out, int mode) {
        super(out, 4);
        this.mode = mode;
    }
}
