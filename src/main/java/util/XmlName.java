package util;

/**
 * The current node of an XML reader: an element or, while attributes are stepped through, the
 * current attribute. The reader updates this one object in place.
 */
public class XmlName implements XmlAttribute, app.util.XmlNode {

    public String prefix = "";

    public String localName = "";

    public String namespace = "";

    public String value;

    public void set(String prefix, String localName, String namespace, String value) {
        this.prefix = prefix == null ? "" : prefix;
        this.localName = localName;
        this.namespace = namespace == null ? "" : namespace;
        this.value = value;
    }

    public String prefix() {
        return prefix;
    }

    public String localName() {
        return localName;
    }

    public String namespace() {
        return namespace;
    }

    public String value() {
        return value;
    }

    @Override
    public String getLocalName() {
        return localName;
    }

    @Override
    public String getName() {
        return localName;
    }

    @Override
    public String getValue() {
        return value;
    }
}
