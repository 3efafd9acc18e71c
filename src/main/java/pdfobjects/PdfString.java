package pdfobjects;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** A PDF string: UTF-16BE text after an FE FF mark, otherwise one byte per character. */
public class PdfString extends PdfObject {
    private final byte[] bytes;

    public PdfString(byte[] bytes) {
        this.bytes = bytes;
    }

    public String getString() {
        if (bytes.length >= 2 && (bytes[0] & 0xFF) == 0xFE && (bytes[1] & 0xFF) == 0xFF) {
            return new String(Arrays.copyOfRange(bytes, 2, bytes.length), StandardCharsets.UTF_16BE);
        }
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }
}
