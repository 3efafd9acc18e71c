package app.chart;

import app.common.ImageFormats;
import java.util.Arrays;

public final class ImageConverter {
    /** The image itself: a leading BLIP header is cut off; other data comes back unchanged. */
    public static byte[] normalize(byte[] data) {
        if (data == null) {
            return null;
        }
        int offset = ImageFormats.imageOffset(data);
        return offset > 0 ? Arrays.copyOfRange(data, offset, data.length) : data;
    }
}
