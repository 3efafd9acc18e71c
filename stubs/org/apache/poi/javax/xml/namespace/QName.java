/*
 * Stand-in for the relocated javax.xml.namespace.QName of an Android repack of Apache POI, which no
 * Maven Central artifact serves under this name. Only what the project's code uses.
 */
package org.apache.poi.javax.xml.namespace;

public class QName {
    private final String namespaceURI;
    private final String localPart;

    public QName(String namespaceURI, String localPart) {
        this.namespaceURI = namespaceURI == null ? "" : namespaceURI;
        this.localPart = localPart;
    }

    public String getNamespaceURI() {
        return namespaceURI;
    }

    public String getLocalPart() {
        return localPart;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QName && ((QName) o).namespaceURI.equals(namespaceURI) && ((QName) o).localPart.equals(localPart);
    }

    @Override
    public int hashCode() {
        return namespaceURI.hashCode() ^ localPart.hashCode();
    }
}
