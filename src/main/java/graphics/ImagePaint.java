/*
 * Holds an image with its placement mode and a transform. getMatrix creates its own Matrix on the
 * first call and returns that same instance afterwards.
 */
package graphics;

import app.chart.ImageData;

/** An image paint; mode 0 stretches, 4 places it by transform. */
public class ImagePaint extends Paint {
    public final ImageData image;
    public final int mode;
    public Matrix transform;
    private Matrix matrix;

    public ImagePaint(ImageData image, int mode) {
        this.image = image;
        this.mode = mode;
    }

    public Matrix getMatrix() {
        if (matrix == null) {
            matrix = new Matrix();
        }
        return matrix;
    }
}
