/*
 * Bundles a block with its source data and content; all three references are final and set once.
 */
package app.chart;

public class BlockCache {

    public final BlockBase block;
    public final SourceData data;
    public final Object content;

    public BlockCache(BlockBase block, SourceData data, Object content) {
        this.block = block;
        this.data = data;
        this.content = content;
    }
}
