package app.common;

public final class Units {
    /** Points to EMU, 12700 per point. */
    public static int toEmu(double points) {
        return (int) Math.round(points * 12700.0d);
    }
}
