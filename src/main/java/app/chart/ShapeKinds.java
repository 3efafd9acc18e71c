package app.chart;

public final class ShapeKinds {
    /** Straight, bent and curved connectors (shape types 32 to 40). */
    public static boolean isConnector(Table shape) {
        int kind = shape.getShapeKind();
        return kind >= 32 && kind <= 40;
    }

    /** A stored path with no close command. */
    public static boolean isOpenPath(Table shape) {
        PathCommand[] segments = (PathCommand[]) shape.getAttribute(326);
        if (segments == null) {
            return false;
        }
        for (PathCommand command : segments) {
            if (command.type == 3) {
                return false;
            }
        }
        return true;
    }
}
