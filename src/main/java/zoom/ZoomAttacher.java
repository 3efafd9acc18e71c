package zoom;

import android.graphics.Matrix;
import android.widget.ImageView;

import photo.PhotoAttacher;

/** The photo zoom as seen by fling: the supplementary matrix is the scale matrix. */
public class ZoomAttacher extends PhotoAttacher {
    public ZoomAttacher(ImageView imageView) {
        super(imageView);
    }

    public Matrix getSuppMatrix() {
        return scaleMatrix;
    }

    public void applyMatrix() {
        refreshMatrix();
    }
}
