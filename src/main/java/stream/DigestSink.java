package stream;

import engine.HashEngine;

import java.io.OutputStream;
import java.security.MessageDigest;

/** Stream into a digest: kind 2 feeds a HashEngine target, kind 4 a MessageDigest target. */
public class DigestSink extends OutputStream {
    public final int kind;
    public Object target;

    public DigestSink(int kind) {
        this.kind = kind;
    }

    @Override
    public void write(int b) {
        write(new byte[] {(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] b, int off, int len) {
        if (kind == 2) {
            ((HashEngine) target).update(b, off, len);
        } else {
            ((MessageDigest) target).update(b, off, len);
        }
    }
}
