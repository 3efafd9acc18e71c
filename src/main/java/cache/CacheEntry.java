package cache;

/** A cached value that is published into node when its future is done or it is forced. */
public class CacheEntry {
    public boolean forced;
    public Object cached;
    public final CacheNode node = new CacheNode();
}
