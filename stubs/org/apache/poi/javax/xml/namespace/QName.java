/*
 * Stand-in for the relocated javax.xml.namespace.QName of an Android repack of Apache POI, which no
 * Maven Central artifact serves under this name: an element name (namespace and local part).
 */
package org.apache.poi.javax.xml.namespace;

public class QName {
    private final String namespaceURI;
    private final String localPart;

    public QName(String namespaceURI, String localPart) {
        this.namespaceURI = namespaceURI;
        this.localPart = localPart;
    }
}
