/*
 * An XML node, seen through its local name and its value.
 */
package app.core;

public interface XmlNode {
    String localName();

    String value();
}
