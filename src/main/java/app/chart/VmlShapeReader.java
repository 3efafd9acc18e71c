/*
 * Copies a VML shape element's attributes into ShapeProperties under integer keys.
 * readShapeAttributes walks the attributes in order, finds each name's position in
 * shapeAttributeNames and switches on it. Most cases hand the raw string to a typed setter in
 * VmlAttributeReader, while multi-part values are split first, by parseValues or by setVector.
 * Unrecognised names produce a warning rather than an error, and each attribute is handled
 * independently of the others.
 */
package app.chart;

import app.util.MathUtil;
import app.util.NameTable;
import app.util.StringUtil;
import app.util.XmlNode;

public abstract class VmlShapeReader extends VmlAttributeReader
{
    /**
     * Case labels in readShapeAttributes are indices into this array, so its order must not
     * change.
     */
    public static final NameTable shapeAttributeNames = new NameTable(new String[]{"ext", "specularity", "diffusity", "shininess", "edge", "foredepth", "backdepth", "plane", "color", "on", "metal", "lightface", "rotationangle", "orientation", "orientationangle", "rotationcenter", "render", "facet", "viewpoint", "viewpointorigin", "skewangle", "skewamt", "brightness", "lightposition", "lightlevel", "lightposition2", "lightlevel2", "colormode", "lockrotationcenter", "autorotationcenter", "type", "lightharsh", "lightharsh2"});

    public static void readShapeAttributes(ShapeProperties shape, XmlReader reader)
    {
        while (reader.moveToNextAttribute(true)) {
            XmlNode node = (XmlNode) reader.current;
            String value = node.getValue();
            String name = node.getName();
            int index = shapeAttributeNames.indexOf(name);
            int percent = 0;
            switch (index) {
                case 0:
                // ext and colormode are accepted without storing anything or warning.
                case 27:
                    continue;
                case 1:
                    // Fraction, length and boolean attributes pass the raw string to the matching
                    // setter, which does the parsing.
                    VmlAttributeReader.setFraction(shape, 640, value);
                    continue;
                case 2:
                    VmlAttributeReader.setFraction(shape, 641, value);
                    continue;
                case 3:
                    // shininess is read as a number through the reader rather than from the string
                    // value.
                    shape.setProperty(642, reader.getNumberValue());
                    continue;
                case 4:
                    VmlAttributeReader.setLength(shape, 643, value);
                    continue;
                case 5:
                    VmlAttributeReader.setLength(shape, 644, value);
                    continue;
                case 6:
                    VmlAttributeReader.setLength(shape, 645, value);
                    continue;
                case 7:
                    EnumAttributes.set(VmlEnumTables.PLANES, value, 0, shape, 646);
                    continue;
                case 8:
                    shape.setProperty(647, VmlColorParser.parse(value));
                    continue;
                case 9:
                    VmlAttributeReader.setBoolean(shape, 700, value);
                    continue;
                case 10:
                    VmlAttributeReader.setBoolean(shape, 701, value);
                    continue;
                case 11:
                    VmlAttributeReader.setBoolean(shape, 703, value);
                    continue;
                case 12: {
                    // The first angle goes to 705 and an optional second to 704; only the first
                    // element is read unconditionally.
                    VmlValue[] angles = VmlAttributeReader.parseValues(value);
                    VmlAttributeReader.setAngle(shape, 705, angles[0]);
                    if (angles.length > 1) {
                        VmlAttributeReader.setAngle(shape, 704, angles[1]);
                    }
                    continue;
                }
                case 13:
                    // orientation, lightposition and lightposition2 each fill three keys through
                    // setVector.
                    setVector(shape, 706, 707, 708, value);
                    continue;
                case 14:
                    VmlAttributeReader.setAngle(shape, 709, new VmlValue(value));
                    continue;
                case 15: {
                    // Up to three parts: x and y as coordinates, a third as a distance; extra
                    // parts are ignored.
                    VmlValue[] center = VmlAttributeReader.parseValues(value);
                    VmlAttributeReader.setCoordinate(shape, 710, center[0]);
                    if (center.length > 1) {
                        VmlAttributeReader.setCoordinate(shape, 711, center[1]);
                    }
                    if (center.length > 2) {
                        VmlAttributeReader.setDistance(shape, 712, center[2]);
                    }
                    continue;
                }
                case 16:
                    EnumAttributes.set(VmlEnumTables.RENDER_MODES, value, 0, shape, 713);
                    continue;
                case 17:
                    VmlAttributeReader.setFraction(shape, 714, value);
                    continue;
                case 18: {
                    // Each of up to three parts is stored as a distance under 715, 716 and 717.
                    VmlValue[] viewpoint = VmlAttributeReader.parseValues(value);
                    VmlAttributeReader.setDistance(shape, 715, viewpoint[0]);
                    if (viewpoint.length > 1) {
                        VmlAttributeReader.setDistance(shape, 716, viewpoint[1]);
                    }
                    if (viewpoint.length > 2) {
                        VmlAttributeReader.setDistance(shape, 717, viewpoint[2]);
                    }
                    continue;
                }
                case 19:
                    VmlAttributeReader.setPoint(shape, 718, 719, value);
                    continue;
                case 20:
                    VmlAttributeReader.setAngle(shape, 720, new VmlValue(value));
                    continue;
                case 21: {
                    VmlValue skew = new VmlValue(value);
                    // Empty text stores nothing; non-empty text always stores 721, falling back to
                    // 0 with a warning when it is not a valid percent, and otherwise rounding the
                    // parsed value.
                    if (StringUtil.hasText(value)) {
                        if (!skew.isValid())
                            StringUtil.warn("'{0}' is not a valid percent value.", skew.text);
                        if (skew.isValid()) {
                            percent = MathUtil.round(skew.value);
                        }
                        shape.setProperty(721, percent);
                    }
                    continue;
                }
                case 22:
                    VmlAttributeReader.setFraction(shape, 722, value);
                    continue;
                case 23:
                    setVector(shape, 723, 724, 725, value);
                    continue;
                case 24:
                    VmlAttributeReader.setFraction(shape, 726, value);
                    continue;
                case 25:
                    setVector(shape, 727, 728, 729, value);
                    continue;
                case 26:
                    VmlAttributeReader.setFraction(shape, 730, value);
                    continue;
                case 28:
                    VmlAttributeReader.setBoolean(shape, 763, value);
                    continue;
                case 29:
                    VmlAttributeReader.setBoolean(shape, 764, value);
                    continue;
                case 30:
                    // Only the exact value perspective stores false under 765; any other value
                    // leaves the key unset.
                    if ("perspective".equals(value)) {
                        shape.setProperty(765, Boolean.FALSE);
                    }
                    continue;
                case 31:
                    VmlAttributeReader.setBoolean(shape, 766, value);
                    continue;
                case 32: {
                    // falls back to a plain "not zero" check when the value is not a boolean
                    boolean enabled = !"0".equals(value);
                    // enabled is computed before the try so the fallback can use it: if setBoolean
                    // throws IllegalStateException, any value other than "0" is stored as true.
                    try {
                        VmlAttributeReader.setBoolean(shape, 767, value);
                        continue;
                    } catch (IllegalStateException e) {
                        shape.setProperty(767, enabled);
                        continue;
                    }
                }
                default:
                    // Unknown attribute names only warn, so the loop carries on with the next
                    // attribute.
                    StringUtil.warn("Import of element '{0}' is not supported upon VML import by Aspose.Words.", node.getName());
                    continue;
            }
        }
    }

    public static void setVector(ShapeProperties shape, int xKey, int yKey, int zKey, String value)
    {
        // Splits on commas and fills the x, y and z keys from the parts present; e.g. "1,0" sets x
        // and y and leaves z untouched. Only parts[0] is read without a length check.
        String[] parts = StringUtil.split(',', value);
        VmlAttributeReader.setComponent(shape, xKey, parts[0]);
        if (parts.length > 1) {
            VmlAttributeReader.setComponent(shape, yKey, parts[1]);
        }
        if (parts.length > 2) {
            VmlAttributeReader.setComponent(shape, zKey, parts[2]);
        }
    }
}
