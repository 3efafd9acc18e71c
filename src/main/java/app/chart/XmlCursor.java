package app.chart;

import app.core.PackageContext;
import java.io.InputStream;

/** Reads one package part; context is that part with its relationships. */
public class XmlCursor extends ElementReader {
    public PackageContext context;

    public XmlCursor(InputStream stream, PackageContext context) {
        super(stream);
        this.context = context;
    }

    public int intValue() {
        return Integer.parseInt(attributeText().trim());
    }

    public double numberValue() {
        return Double.parseDouble(attributeText().trim());
    }
}
