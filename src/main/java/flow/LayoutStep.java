package flow;

import app.chart.Element;
import app.chart.Node;
import app.chart.Section;
import app.chart.TableNode;

/**
 * Lays one element out after the laid-out elements before it in its bound section. An element
 * that still stands in a later section (PositionResolver takes targets from the following
 * sections too) is first moved to the end of the bound section, so content flows back. state:
 * 1 placed; 5 it does not fit and moves to the next section; 6 the same when there is no next
 * section, so a continuation is made. A table section has no continuation: in the last one
 * the element stays. The first element of a section always stays.
 */
public final class LayoutStep {

    public Object element;
    public int state;

    public LayoutStep(int capacity, byte mode) {
    }

    public void run(Element target, int available, boolean unbounded) {
        Section section = target.section;
        if (section != null && target.parent instanceof Section && target.parent != section) {
            target.parent.removeChild(target);
            section.appendChild(target);
        }
        int start = 0;
        for (Node n = target.getPrevious(); n != null; n = n.previousSibling) {
            if (n instanceof Element && ((Element) n).isLaidOut()) {
                start += ((Element) n).span;
            }
        }
        element = target;
        int need = target.getHeight();
        boolean last = section != null && section.nextSibling == null;
        if (unbounded || start == 0 || start + need <= available || last && section instanceof TableNode) {
            target.span = need;
            target.laidOut = true;
            state = 1;
        } else {
            target.span = 0;
            target.laidOut = false;
            state = last ? 6 : 5;
        }
    }
}
