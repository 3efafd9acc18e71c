package asn1;

/** A value that can give its primitive, self-encoding form. */
public interface EncodableValue {
    EncodablePrimitive toPrimitive();
}
