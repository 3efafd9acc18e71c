package app.chart;

/**
 * A block at an index of its container; subclasses create its style, font and cache.
 */
public abstract class BlockBase {

    public final BlockContainer container;
    public int index;
    public Object source;

    public BlockBase(BlockContainer container) {
        this.container = container;
    }

    public abstract StyleInfo createStyle();

    public abstract FontInfo createFont(StyleInfo style);

    public abstract BlockCache createCache();
}
