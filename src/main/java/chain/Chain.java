/*
 * Holds a single public target object and has no behaviour of its own.
 */
package chain;

public class Chain {
    public Object target;
}
