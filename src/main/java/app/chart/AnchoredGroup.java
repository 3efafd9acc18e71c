/*
 * A group that supplies a left Anchor and a right Anchor.
 */
package app.chart;

public interface AnchoredGroup {

    Anchor leftAnchor();

    Anchor rightAnchor();
}
