/*
 * A block whose style is a fresh StyleInfo(0) of kind standard and whose font and cache come from
 * the builder field, keyed by this block's index, so builder must be set before either call.
 */
package app.chart;

public final class CellBlock extends BlockBase {
    public FontBuilder builder;

    @Override
    public final StyleInfo createStyle() {
        StyleInfo style = new StyleInfo(0);
        style.kind = StyleKinds.standard;
        return style;
    }

    @Override
    public final FontInfo createFont(StyleInfo style) {
        return builder.buildFont(this.index);
    }

    @Override
    public final BlockCache createCache() {
        return new BlockCache(this, new SourceData(source), builder.buildContent(this.index));
    }

    public CellBlock(BlockContainer container) {
        super(container);
    }
}
