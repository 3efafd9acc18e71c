package app.chart;

public final class MathBreakParser {

    private MathBreakParser() {
    }

    public static boolean readBreakFlag(XmlReader reader) {
        return BreakReader.readFlag(reader);
    }
}
