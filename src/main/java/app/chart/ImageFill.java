/*
 * A fill that owns one image object, created with the fill and never replaced.
 */
package app.chart;

public class ImageFill extends Fill {
    private final ImageData image = new ImageData();

    public ImageData getImage() {
        return image;
    }
}
