package xml;

import java.io.InputStream;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Forward XML cursor over the JDK's StAX parser. It starts on the root element and stands on a
 * start or end tag; current is one mutable node (the element the reader is on, or the attribute
 * it steps through) that is updated in place, so callers may keep it while the reader moves.
 */
public class XmlReader {

    public Object current;

    private final XMLStreamReader in;

    private final util.XmlName node = new util.XmlName();

    private int attributeIndex = -1;

    /**
     * Opens the cursor on the document's root element.
     */
    public XmlReader(InputStream stream) {
        this(open(stream));
    }

    private XmlReader(XMLStreamReader in) {
        this.in = in;
        current = node;
        while (in.getEventType() != XMLStreamConstants.START_ELEMENT && step() != XMLStreamConstants.END_DOCUMENT) {
            // move to the root element
        }
        setNode();
    }

    private static XMLStreamReader open(InputStream stream) {
        try {
            XMLInputFactory factory = XMLInputFactory.newFactory();
            factory.setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, true);
            factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
            return factory.createXMLStreamReader(stream);
        } catch (XMLStreamException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    private int step() {
        try {
            if (!in.hasNext()) {
                return XMLStreamConstants.END_DOCUMENT;
            }
            int event = in.next();
            if (event == XMLStreamConstants.START_ELEMENT || event == XMLStreamConstants.END_ELEMENT) {
                setNode();
            }
            return event;
        } catch (XMLStreamException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    private void setNode() {
        attributeIndex = -1;
        if (isStart() || in.getEventType() == XMLStreamConstants.END_ELEMENT) {
            node.set(in.getPrefix(), in.getLocalName(), in.getNamespaceURI(), null);
        }
    }

    private boolean isStart() {
        return in.getEventType() == XMLStreamConstants.START_ELEMENT;
    }

    /**
     * Moves to the next child element of parentName. A child the cursor stands on is skipped
     * first. Returns false on the parent's end tag, where the reader stays.
     */
    public boolean nextChild(int depth, String parentName) {
        if (isStart() && !in.getLocalName().equals(parentName)) {
            skip();
        } else if (isEnd(parentName)) {
            return false;
        }
        while (true) {
            int event = step();
            if (event == XMLStreamConstants.START_ELEMENT) {
                return true;
            }
            if (event == XMLStreamConstants.END_DOCUMENT
                || event == XMLStreamConstants.END_ELEMENT && in.getLocalName().equals(parentName)) {
                return false;
            }
        }
    }

    /**
     * True on the end tag of name.
     */
    public boolean isEnd(String name) {
        return in.getEventType() == XMLStreamConstants.END_ELEMENT && in.getLocalName().equals(name);
    }

    /**
     * Moves from a start tag to its end tag; elsewhere it does nothing.
     */
    public void skip() {
        if (!isStart()) {
            return;
        }
        int depth = 0;
        while (true) {
            int event = step();
            if (event == XMLStreamConstants.START_ELEMENT) {
                depth++;
            } else if (event == XMLStreamConstants.END_ELEMENT && depth-- == 0
                || event == XMLStreamConstants.END_DOCUMENT) {
                return;
            }
        }
    }

    /**
     * Steps to the next attribute of the current start tag and makes it the current node
     * (namespace declarations are never attributes here, whatever skipNamespaces says). After the
     * last one, current names the element again and false is returned.
     */
    public boolean nextAttribute(boolean skipNamespaces) {
        if (!isStart() || attributeIndex >= in.getAttributeCount()) {
            return false;
        }
        attributeIndex++;
        if (attributeIndex < in.getAttributeCount()) {
            node.set(in.getAttributePrefix(attributeIndex), in.getAttributeLocalName(attributeIndex),
                in.getAttributeNamespace(attributeIndex), in.getAttributeValue(attributeIndex));
            return true;
        }
        node.set(in.getPrefix(), in.getLocalName(), in.getNamespaceURI(), null);
        return false;
    }

    public void resetAttributes() {
        if (isStart()) {
            setNode();
        }
    }

    /**
     * The value of the current start tag's attribute with this local name, or dflt.
     */
    public String attribute(String name, String dflt) {
        if (isStart()) {
            for (int i = 0; i < in.getAttributeCount(); i++) {
                if (in.getAttributeLocalName(i).equals(name)) {
                    return in.getAttributeValue(i);
                }
            }
        }
        return dflt;
    }

    /**
     * The text of the current attribute, or null when the reader is not on one.
     */
    protected String attributeText() {
        return isStart() && attributeIndex >= 0 && attributeIndex < in.getAttributeCount()
            ? in.getAttributeValue(attributeIndex) : null;
    }

    /**
     * The text inside the current element; the cursor ends on its end tag.
     */
    public String readText() {
        StringBuilder text = new StringBuilder();
        if (!isStart()) {
            return "";
        }
        int depth = 0;
        while (true) {
            int event = step();
            if (event == XMLStreamConstants.CHARACTERS || event == XMLStreamConstants.CDATA
                || event == XMLStreamConstants.SPACE) {
                text.append(in.getText());
            } else if (event == XMLStreamConstants.START_ELEMENT) {
                depth++;
            } else if (event == XMLStreamConstants.END_ELEMENT && depth-- == 0
                || event == XMLStreamConstants.END_DOCUMENT) {
                return text.toString();
            }
        }
    }

    /**
     * On/off value: "true", "1", "on" give true; "false", "0", "off" give false; anything else
     * gives null.
     */
    public static Boolean onOff(String value) {
        if ("true".equals(value) || "1".equals(value) || "on".equals(value)) {
            return Boolean.TRUE;
        }
        if ("false".equals(value) || "0".equals(value) || "off".equals(value)) {
            return Boolean.FALSE;
        }
        return null;
    }
}
