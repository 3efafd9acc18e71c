/*
 * Declares getters for a shape's line settings: join, cap, dash, compound, arrow, head and tail
 * styles and widths, weight, colours, opacity, alignment, fill type, fill data and image. It also
 * declares setters for cap style, weight, colour, visibility and line style, and a way to reset
 * the dash.
 */
package app.chart;

import app.common.ColorFormat;

/** The line settings of a shape. */
public interface LineFormat {
    int getJoinStyle();

    int getCapStyle();

    void setCapStyle(int value);

    int getDashStyle();

    void setWeight(double weight);

    double getWeight();

    int getCompoundStyle();

    int getArrowStyle();

    int getHeadStyle();

    int getTailStyle();

    int getHeadWidth();

    int getTailWidth();

    void setColor(ColorFormat color);

    ColorFormat getColor();

    ColorFormat getLine();

    void setVisible(boolean visible);

    boolean getOn();

    byte[] getFillData();

    int getLineStyle();

    void setLineStyle(int value);

    double getOpacity();

    void resetDash();

    int getAlignment();

    int getFillType();

    ImageData getImage();

    ColorFormat getBackColor();
}
