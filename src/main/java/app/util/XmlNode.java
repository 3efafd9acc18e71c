/*
 * A node abstraction that exposes only a name and a value, both as strings.
 */
package app.util;

public interface XmlNode {

    String getName();

    String getValue();
}
