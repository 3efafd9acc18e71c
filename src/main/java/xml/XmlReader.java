package xml;

import java.io.InputStream;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import util.XmlName;

/**
 * A pull reader over the JDK's StAX parser. It starts on the root element. current is one
 * mutable node (the element the reader is on, or the attribute it steps through) that is
 * updated in place, so callers may keep it while the reader moves.
 */
public class XmlReader {
    public Object current;
    protected final XmlName name = new XmlName();
    private final XMLStreamReader in;
    private int attribute = -1;

    public XmlReader(InputStream stream) {
        try {
            XMLInputFactory factory = XMLInputFactory.newFactory();
            factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
            factory.setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, true);
            in = factory.createXMLStreamReader(stream);
            while (in.getEventType() != XMLStreamConstants.START_ELEMENT && in.hasNext()) {
                in.next();
            }
        } catch (XMLStreamException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        current = name;
        onElement();
    }

    /**
     * Moves to the next child of the element named parentName. On that element's start tag it
     * enters it; on a child's start tag that was not read it skips that child first. Returns false
     * on the parent's end tag, where the reader stays.
     */
    public boolean nextChild(int depth, String parentName) {
        try {
            int event = in.getEventType();
            if (event == XMLStreamConstants.START_ELEMENT && !in.getLocalName().equals(parentName)) {
                skip();
            } else if (event == XMLStreamConstants.END_ELEMENT && in.getLocalName().equals(parentName)) {
                return false;
            }
            while (in.hasNext()) {
                event = in.next();
                if (event == XMLStreamConstants.START_ELEMENT) {
                    onElement();
                    return true;
                }
                if (event == XMLStreamConstants.END_ELEMENT && in.getLocalName().equals(parentName)) {
                    onElement();
                    return false;
                }
            }
            return false;
        } catch (XMLStreamException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** Skips the element whose start tag the reader is on, to its end tag; elsewhere does nothing. */
    public void skip() {
        if (in.getEventType() != XMLStreamConstants.START_ELEMENT) {
            return;
        }
        try {
            int open = 1;
            while (open > 0 && in.hasNext()) {
                int event = in.next();
                if (event == XMLStreamConstants.START_ELEMENT) {
                    open++;
                } else if (event == XMLStreamConstants.END_ELEMENT) {
                    open--;
                }
            }
        } catch (XMLStreamException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        onElement();
    }

    /**
     * Steps to the next attribute of the current element and makes it the current node; at the
     * end the node is the element again and false is returned. Namespace declarations are never
     * attributes here, whatever skipNamespaces says.
     */
    public boolean nextAttribute(boolean skipNamespaces) {
        if (in.getEventType() != XMLStreamConstants.START_ELEMENT) {
            return false;
        }
        if (attribute + 1 < in.getAttributeCount()) {
            attribute++;
            name.set(in.getAttributePrefix(attribute), in.getAttributeLocalName(attribute),
                    in.getAttributeNamespace(attribute), in.getAttributeValue(attribute));
            return true;
        }
        attribute = in.getAttributeCount();
        name.set(in.getPrefix(), in.getLocalName(), in.getNamespaceURI(), null);
        return false;
    }

    /** The current element's attribute with this local name, or dflt. */
    public String attribute(String localName, String dflt) {
        if (in.getEventType() != XMLStreamConstants.START_ELEMENT) {
            return dflt;
        }
        for (int i = 0; i < in.getAttributeCount(); i++) {
            if (in.getAttributeLocalName(i).equals(localName)) {
                return in.getAttributeValue(i);
            }
        }
        return dflt;
    }

    /** The text of the current attribute, or null when the reader is not on one. */
    protected String attributeText() {
        return in.getEventType() == XMLStreamConstants.START_ELEMENT && attribute >= 0
                && attribute < in.getAttributeCount() ? in.getAttributeValue(attribute) : null;
    }

    private void onElement() {
        attribute = -1;
        int event = in.getEventType();
        if (event == XMLStreamConstants.START_ELEMENT || event == XMLStreamConstants.END_ELEMENT) {
            name.set(in.getPrefix(), in.getLocalName(), in.getNamespaceURI(), null);
        }
    }
}
