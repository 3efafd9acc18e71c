/*
 * Reads width and height straight from an image's first bytes, without decoding it. It tries PNG,
 * GIF, BMP and then JPEG, each recognised by its leading signature bytes. A null image, null data,
 * an unknown format, a header too short for its fields, or a JPEG with no frame header all give 0
 * by 0.
 */
package graphics;

import app.chart.ImageData;

/** Pixel size of an image, read from its PNG, GIF, BMP or JPEG header. */
public final class ImageInfo {
    public final int width;
    public final int height;

    private ImageInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static ImageInfo of(ImageData image) {
        byte[] d = image == null ? null : image.data;
        if (d == null) {
            return new ImageInfo(0, 0);
        }
        if (d.length >= 24 && (d[0] & 0xFF) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') {
            // The PNG IHDR chunk holds width and then height as big-endian ints at bytes 16 and
            // 20.
            return new ImageInfo(be32(d, 16), be32(d, 20));
        }
        if (d.length >= 10 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') {
            // GIF stores the logical screen width and height little-endian at bytes 6 and 8.
            return new ImageInfo(le16(d, 6), le16(d, 8));
        }
        if (d.length >= 26 && d[0] == 'B' && d[1] == 'M') {
            // A BMP height is negative for a top-down image, hence the abs.
            return new ImageInfo(le32(d, 18), Math.abs(le32(d, 22)));
        }
        if (d.length >= 4 && (d[0] & 0xFF) == 0xFF && (d[1] & 0xFF) == 0xD8) {
            int i = 2;
            // Each JPEG segment starts with 0xFF, a marker byte and a two-byte length that counts
            // itself, so the next segment begins 2 + length bytes on. The bound keeps d[i + 8] in
            // range.
            while (i + 9 < d.length && (d[i] & 0xFF) == 0xFF) {
                int marker = d[i + 1] & 0xFF;
                int length = ((d[i + 2] & 0xFF) << 8) | (d[i + 3] & 0xFF);
                // The SOF markers C0 to CF hold the frame size, except C4, C8 and CC, which are
                // not frame headers. Height comes before width there, so bytes 5-6 are the height
                // and 7-8 the width.
                if (marker >= 0xC0 && marker <= 0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC) {
                    return new ImageInfo(((d[i + 7] & 0xFF) << 8) | (d[i + 8] & 0xFF), ((d[i + 5] & 0xFF) << 8) | (d[i + 6] & 0xFF));
                }
                i += 2 + length;
            }
        }
        return new ImageInfo(0, 0);
    }

    /** Width in the low 32 bits, height in the high 32 bits. */
    public long getSize() {
        // The mask keeps a negative width from spilling into the height bits.
        return (width & 0xFFFFFFFFL) | ((long) height << 32);
    }

    private static int be32(byte[] d, int i) {
        return ((d[i] & 0xFF) << 24) | ((d[i + 1] & 0xFF) << 16) | ((d[i + 2] & 0xFF) << 8) | (d[i + 3] & 0xFF);
    }

    private static int le16(byte[] d, int i) {
        return (d[i] & 0xFF) | ((d[i + 1] & 0xFF) << 8);
    }

    private static int le32(byte[] d, int i) {
        return le16(d, i) | (le16(d, i + 2) << 16);
    }
}
