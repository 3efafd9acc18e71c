package app.common;

/**
 * A hash-indexed list: buckets hold the first entry index (-1 for none), next chains entries
 * (a negative index ends a chain), hashes hold each key's hash with the sign bit cleared, and
 * keys (NameKey[]) and values (an ArrayList) share positions.
 */
public class KeyedList {
    public int[] buckets;
    public int[] next;
    public int[] hashes;
    public Object keys;
    public Object values;
}
