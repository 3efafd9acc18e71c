/*
 * Two fixed ValueMap name tables for the plane and render attributes of o:extrusion.
 */
package app.chart;

import util.ValueMap;

public final class VmlEnumTables {
    /** o:extrusion plane. */
    public static final ValueMap PLANES = new ValueMap(new String[]{"XY", "ZX", "YZ"});
    /** o:extrusion render. */
    public static final ValueMap RENDER_MODES = new ValueMap(new String[]{"solid", "wireFrame", "boundingCube"});
}
