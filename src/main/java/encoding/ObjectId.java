package encoding;

import java.io.ByteArrayOutputStream;

/** An object identifier in dotted form; equal ids are equal objects, so it can key a table. */
public class ObjectId implements Encodable {
    public final String id;

    public ObjectId(String id) {
        this.id = id;
    }

    /**
     * The DER contents: the first two arcs as 40 * a + b, then each arc in base 128 with the high
     * bit set on all but its last byte. Example: 1.2.840 gives 2A 86 48.
     */
    public byte[] getContents() {
        String[] arcs = id.split("\\.");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeArc(out, Long.parseLong(arcs[0]) * 40 + Long.parseLong(arcs[1]));
        for (int i = 2; i < arcs.length; i++) {
            writeArc(out, Long.parseLong(arcs[i]));
        }
        return out.toByteArray();
    }

    private static void writeArc(ByteArrayOutputStream out, long value) {
        byte[] stack = new byte[10];
        int pos = stack.length;
        stack[--pos] = (byte) (value & 0x7F);
        while ((value >>>= 7) != 0) {
            stack[--pos] = (byte) (value & 0x7F | 0x80);
        }
        out.write(stack, pos, stack.length - pos);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ObjectId && ((ObjectId) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
