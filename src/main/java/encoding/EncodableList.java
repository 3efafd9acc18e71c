package encoding;

import java.util.ArrayList;
import java.util.List;

/** An ordered ASN.1 sequence of encodables; elements reads them back in order. */
public class EncodableList {
    public final List<Encodable> elements = new ArrayList<>();

    public void add(Encodable element) {
        elements.add(element);
    }
}
