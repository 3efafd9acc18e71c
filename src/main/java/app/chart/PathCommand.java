/*
 * Describes one geometry path command by type and repeat count, and reports how many points it
 * uses. Unrecognized types throw. The default constructor sets type -1, so the point methods throw
 * for such an instance.
 */
package app.chart;

import app.core.Util;

public final class PathCommand {

    public final int type;

    public final int count;

    public PathCommand() {
        this(-1, 0);
    }

    /**
     * Type 2 adds one point beyond the per-type total. For example, type 1 with count 2 gives 3 *
     * 2 = 6 points.
     */
    public final int getNumberPoints() {
        int extra = type == 2 ? 1  : 0;
        return (getNumberPointsPerType() * count) + extra;
    }

    public final int getNumberPointsPerType() {
        switch (type) {
            case 0 -> {
                return 1;
            }
            case 1 -> {
                return 3;
            }
            case 2, 3, 4 -> {
                return 0;
            }
            case 161, 162, 163, 164, 165, 166, 167, 168, 169 -> {
                return 1;
            }
            case 170, 171, 172, 173, 174, 175, 176, 177, 178,
                 179, 180 -> {
                return 0;
            }
            case 181, 182 -> {
                return 1;
            }
            default -> {
                throw new IllegalStateException("Unrecognized command in geometry path.");
            }
        }
    }

    @Override
    public final String toString() {
        return Util.format("PathType: {0}, Count: {1}", type, count);
    }

    public PathCommand(int type, int count) {
        this.type = type;
        this.count = count;
    }
}
