package asn1;

/** Base of the ASN.1 objects an encoder writes. */
public abstract class AsnObject implements EncodableValue {
}
