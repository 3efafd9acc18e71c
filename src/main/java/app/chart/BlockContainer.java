/*
 * An empty class; a BlockBase holds a final reference to one as its container.
 */
package app.chart;

public class BlockContainer {
}
