/*
 * Abstract base that keeps the render state its subclasses share, set once in the constructor.
 */
package app.chart;

public abstract class RuleTableBase {

    public final RenderState state;

    public RuleTableBase(RenderState state) {
        this.state = state;
    }
}
