/*
 * A fillable shape that also carries an image fill, which starts null.
 */
package app.chart;

public class ImageShape extends FillableShape {
    public ImageFill imageFill;
}
