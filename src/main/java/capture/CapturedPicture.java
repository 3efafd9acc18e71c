package capture;

import picture.PictureData;

/** A taken picture handed to the preview screen. */
public class CapturedPicture {
    public final byte[] data;
    public final int rotation;

    public CapturedPicture(PictureData picture) {
        data = picture.data;
        rotation = picture.rotation;
    }
}
