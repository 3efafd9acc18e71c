package app.chart;

import app.common.PathFigure;

/** A DrawingML path command (a:moveTo, a:lnTo, ...). */
public interface DrawingPathCommand {
    void write(XmlWriter writer);

    void apply(PathContext context, PathFigure figure);

    DrawingPathCommand copy();
}
