/*
 * Stand-in for Apache XmlBeans' QNameSet, a set of element names (the xmlbeans jar is not used,
 * see TypeStore). No member of it is called.
 */
package org.apache.xmlbeans;

public final class QNameSet {
}
