package app.chart;

import java.util.ArrayList;

/**
 * Builds the font and content of the block at an index.
 */
public class FontBuilder {

    public final ArrayList contents = new ArrayList();

    public FontInfo buildFont(int index) {
        return new FontInfo(index);
    }

    public Object buildContent(int index) {
        return contents.get(index);
    }
}
