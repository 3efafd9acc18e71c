/*
 * Stand-in for the relocated javax.xml.namespace.QName of an Android repack of Apache POI, which no
 * Maven Central artifact serves under this name: an element name. No member of it is called.
 */
package org.apache.poi.javax.xml.namespace;

public class QName {
}
