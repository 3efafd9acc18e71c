package asn1;

import app.ads.AdCallbackAdapter;

import java.io.IOException;

/** An ASN.1 object that writes its own tag, length and contents to an encoder. */
public abstract class EncodablePrimitive extends AsnObject {
    public abstract void encode(AdCallbackAdapter out, boolean withTag) throws IOException;

    @Override
    public EncodablePrimitive toPrimitive() {
        return this;
    }
}
