package app.chart;

/**
 * Fit-text region: the width (twips) the text is fitted into and the region id.
 */
public class FitTextInfo {

    public final int width;

    public final int id;

    public FitTextInfo(int width, int id) {
        this.width = width;
        this.id = id;
    }
}
