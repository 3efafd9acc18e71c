/*
 * Reads a math break flag by passing the reader straight to BreakReader.
 */
package app.chart;

public final class MathBreakParser {

    public static boolean readBreakFlag(XmlReader reader) {
        return BreakReader.readFlag(reader);
    }
}
