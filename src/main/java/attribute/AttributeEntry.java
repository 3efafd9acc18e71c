package attribute;

import encoding.Encodable;
import encoding.ObjectId;

/** An attribute: its type and its values. */
public class AttributeEntry implements Encodable {
    public final ObjectId type;

    public AttributeEntry(ObjectId type) {
        this.type = type;
    }

    /** Accepts only an attribute entry; anything else is not an attribute. */
    public static AttributeEntry from(Encodable o) {
        if (o instanceof AttributeEntry) {
            return (AttributeEntry) o;
        }
        throw new IllegalArgumentException("not an attribute: " + o);
    }
}
