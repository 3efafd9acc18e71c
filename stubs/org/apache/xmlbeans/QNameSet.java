/*
 * Stand-in for Apache XmlBeans' QNameSet (the xmlbeans jar is not used, see TypeStore): a set of
 * element names.
 */
package org.apache.xmlbeans;

import java.util.Set;
import org.apache.poi.javax.xml.namespace.QName;

public final class QNameSet {
    private final Set<QName> names;

    public QNameSet(Set<QName> names) {
        this.names = names;
    }

    public boolean contains(QName name) {
        return names.contains(name);
    }
}
