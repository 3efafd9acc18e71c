/*
 * Adds nothing to FitTextInfo; it passes the width and id straight to the parent constructor.
 */
package app.chart;

public class FitText extends FitTextInfo {

    public FitText(int width, int id) {
        super(width, id);
    }
}
