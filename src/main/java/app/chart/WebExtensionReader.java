/*
 * Reads a we:reference element by stepping through its attributes with the cursor. Each
 * attribute's local name is looked up in a shared key table, and the matched position picks which
 * reference field gets the attribute value.
 */
package app.chart;

import app.core.NameIndex;
import app.core.XmlNode;

public final class WebExtensionReader {
    /**
     * Positions matter here: readReference switches on 0, 7, 8 and 9, so reordering these names
     * would change which field each value goes to.
     */
    public static final NameIndex webExtensionKeys = new NameIndex(new String[]{"id", "frozen", "reference",
            "alternateReferences", "properties", "bindings", "snapshot", "version", "store", "storeType",
            "property", "name", "value", "binding", "appref", "type"});

    /** Reads a we:reference element's attributes. */
    public static void readReference(XmlCursor cursor, ExtensionReference reference) {
        XmlNode node = (XmlNode) cursor.current;
        while (cursor.nextAttribute(true)) {
            // Names not in the table give -1, fall to default and are ignored.
            switch (webExtensionKeys.indexOf(node.localName())) {
                case 0 -> reference.id = node.value();
                case 7 -> reference.version = node.value();
                case 8 -> reference.store = node.value();
                case 9 -> reference.storeType = node.value();
                default -> {
                }
            }
        }
    }
}
