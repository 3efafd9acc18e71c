package util;

/**
 * The one mutable node of an XML reader: the element or, while attributes are stepped through,
 * the attribute the reader is on. Readers update it in place, so callers may keep the reference
 * while the reader moves.
 */
public class XmlName implements XmlAttribute, app.core.XmlNode, app.util.XmlNode, app.common.QualifiedName {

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

    @Override
    public String localName() {
        return localName;
    }

    public String namespace() {
        return namespace;
    }

    @Override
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
