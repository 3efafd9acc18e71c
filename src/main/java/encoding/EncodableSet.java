package encoding;

/** An unordered ASN.1 set of encodables. */
public class EncodableSet {
    public final Encodable[] elements;

    public EncodableSet(Encodable... elements) {
        this.elements = elements;
    }
}
