package app.chart;

public final class TextPostProcessor {

    /**
     * Turns tabs and line feeds read as XML whitespace in the run text into spaces.
     */
    public static void finish(DocumentReader rdr, PropertySet props) {
        Object text = props.getOwn(RunContentReader.TEXT);
        if (text != null) {
            props.put(RunContentReader.TEXT, ((String) text).replaceAll("[\r\n\t]", " "));
        }
    }
}
