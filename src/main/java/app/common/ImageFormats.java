package app.common;

/**
 * Image signatures. Stored pictures may carry an OfficeArt BLIP header (a 16- or 32-byte id and
 * a tag byte) before the image itself; such data needs conversion before use.
 */
public final class ImageFormats {
    private static final byte[][] SIGNATURES = {
            {(byte) 0x89, 'P', 'N', 'G'}, {(byte) 0xFF, (byte) 0xD8}, {'G', 'I', 'F', '8'}, {'B', 'M'},
            {(byte) 0xD7, (byte) 0xCD, (byte) 0xC6, (byte) 0x9A}, {1, 0, 0, 0}};

    /** True when the data starts with no known image signature but one follows a BLIP header. */
    public static boolean needsConversion(byte[] data) {
        return imageOffset(data) > 0;
    }

    /** Where the image starts: 0, 17 or 33; -1 when no signature is found. */
    public static int imageOffset(byte[] data) {
        for (int offset : new int[]{0, 17, 33}) {
            if (hasSignature(data, offset)) {
                return offset;
            }
        }
        return -1;
    }

    private static boolean hasSignature(byte[] data, int offset) {
        for (byte[] sig : SIGNATURES) {
            if (data.length >= offset + sig.length) {
                boolean match = true;
                for (int i = 0; i < sig.length && match; i++) {
                    match = data[offset + i] == sig[i];
                }
                if (match) {
                    return true;
                }
            }
        }
        return false;
    }
}
