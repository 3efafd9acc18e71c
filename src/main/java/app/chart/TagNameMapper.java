/*
 * Maps the local names of known drawing elements to integer kinds and reports unexpected or
 * unsupported tags while reading XML. getTagKind finds a name's position in knownTags and
 * translates it, and the report methods warn with the current element's name, two of them also
 * skipping it.
 */
package app.chart;

import app.common.Messages;
import app.common.NameIndex;
import app.common.QualifiedName;

public abstract class TagNameMapper {
    /**
     * getTagKind switches on each name's index, so inserting a name shifts every later mapping.
     */
    public static final NameIndex knownTags;

    static {
        String[] names = new String[12];
        names[0] = "sp";
        names[1] = "wsp";
        names[2] = "cxnSp";
        names[3] = "lockedCanvas";
        names[4] = "wpc";
        names[5] = "grpSp";
        names[6] = "wgp";
        names[7] = "spTree";
        names[8] = "chart";
        names[9] = "relIds";
        names[10] = "pic";
        names[11] = "graphicFrame";
        knownTags = new NameIndex(names);
    }

    public static void reportUnexpectedTag(XmlReader reader) {
        // Only warns and leaves the reader in place; skipUnexpectedTag adds the skip.
        Messages.warn("Tag or attribute with name '{0}' is unexpected.", ((QualifiedName) reader.current).getName());
    }

    public static void skipUnexpectedTag(XmlReader reader) {
        reportUnexpectedTag(reader);
        reader.skip();
    }

    public static void reportUnsupportedTag(XmlReader reader) {
        Messages.warn("Tag with name '{0}' is not supported.", ((QualifiedName) reader.current).getName());
        reader.skip();
    }

    public static int getTagKind(String str) {
        // Example: "pic" sits at index 10 and yields 2, "graphicFrame" at 11 yields 12; no name
        // yields 11, and any other index throws.
        switch (knownTags.indexOf(str)) {
            case 0:
                return 0;
            case 1:
                return 8;
            case 2:
                return 1;
            case 3:
                return 5;
            case 4:
                return 10;
            case 5:
                return 3;
            case 6:
                return 9;
            case 7:
                return 4;
            case 8:
                return 6;
            case 9:
                return 7;
            case 10:
                return 2;
            case 11:
                return 12;
            default:
                throw new IllegalArgumentException("Unexpected tag name");
        }
    }
}
