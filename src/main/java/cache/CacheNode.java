/*
 * A mutable slot that holds a single public value.
 */
package cache;

public class CacheNode {
    public Object value;
}
