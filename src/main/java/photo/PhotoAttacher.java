package photo;

import android.graphics.Matrix;
import android.widget.ImageView;

/** Zooms a photo: the scale matrix is applied to its image view. */
public class PhotoAttacher {
    public final ImageView imageView;
    public final Matrix scaleMatrix = new Matrix();
    public float maxScale = 3f;

    public PhotoAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
    }

    /** The current zoom: the length of the matrix's scaled x axis. */
    public float getScale() {
        float[] values = new float[9];
        scaleMatrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    public void refreshMatrix() {
        imageView.setImageMatrix(scaleMatrix);
    }
}
