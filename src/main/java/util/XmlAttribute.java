package util;

public interface XmlAttribute {

    String getLocalName();

    String getValue();
}
