/*
 * Stand-in for Apache XmlBeans' TypeStore. Only the members called.
 */
package org.apache.xmlbeans.impl.values;

import javax.xml.namespace.QName;
import org.apache.xmlbeans.QNameSet;

public interface TypeStore {
    /** Removes the i-th child element with this name. */
    void remove_element(QName name, int i);

    /** Removes the i-th child element whose name is in the set. */
    void remove_element(QNameSet names, int i);
}
