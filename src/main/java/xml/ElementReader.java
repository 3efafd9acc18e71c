package xml;

import java.io.InputStream;

/**
 * XML cursor in get/moveTo naming.
 */
public class ElementReader extends XmlReader {

    public ElementReader(InputStream stream) {
        super(stream);
    }

    public String getAttribute(String name, String dflt) {
        return attribute(name, dflt);
    }

    public boolean moveToNextAttribute(boolean skipNamespaces) {
        return nextAttribute(skipNamespaces);
    }
}
