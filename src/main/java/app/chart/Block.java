package app.chart;

/**
 * The parent of sibling containers.
 */
public class Block extends Parent {

    public Block() {
        super(1);
    }
}
