package databinding;

import java.util.HashMap;

/** Binding-layout tags of the markdownconverter.lib module mapped to layout ids: it maps no layouts. */
public class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>();
}
