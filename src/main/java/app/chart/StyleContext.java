package app.chart;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The state of reading ODF styles: the cursor, the document, the declared font faces and the
 * warnings collected for values that are not supported.
 */
public class StyleContext {

    public final xml.ElementReader reader;

    public final Document document;

    /**
     * Font face names and their font families.
     */
    public final HashMap<String, String> fontFaces = new HashMap<>();

    public int nextLayoutId;

    public final ArrayList<String> warnings = new ArrayList<>();

    public StyleContext(xml.ElementReader reader, Document document) {
        this.reader = reader;
        this.document = document;
    }

    public void reportUnsupportedValue(String element, String attribute, String value) {
        warnings.add(util.Strings.format("{0} {1}: unsupported value \"{2}\"", element, attribute, value));
    }

    public void markUnsupported(int code, String element, boolean fatal) {
        warnings.add(util.Strings.format("{0}: unsupported feature {1}", element, code));
    }

    public void reportUnknownAttribute(String element, String attribute) {
        warnings.add(util.Strings.format("{0}: unknown attribute {1}", element, attribute));
    }
}
