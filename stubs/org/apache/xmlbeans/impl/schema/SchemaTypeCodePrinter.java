/*
 * Stand-in for Apache XmlBeans' SchemaTypeCodePrinter, whose emit(String) is not public in the
 * real artifact: emit writes one line of generated code to this printer's buffer. The xmlbeans jar is
 * on the classpath for the rest of XMLBeans; this class takes the place of its own.
 */
package org.apache.xmlbeans.impl.schema;

public class SchemaTypeCodePrinter {
    private final StringBuilder out = new StringBuilder();

    public void emit(String line) {
        out.append(line).append('\n');
    }

    /** Everything emitted so far. */
    @Override
    public String toString() {
        return out.toString();
    }
}
