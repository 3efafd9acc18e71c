package app.chart;

import java.util.ArrayList;
import reader.FragmentQueue;

/**
 * A layout section: a parent whose elements are placed by PositionResolver.
 */
public abstract class Section extends Parent implements Updater {

    public SectionSettings settings = new SectionSettings();
    public boolean dirty;
    public final ArrayList<Event> events = new ArrayList<>();

    public Section(int type) {
        super(type);
    }

    /**
     * The laid-out node that stands for n.
     */
    public Node resolveNode(Node n) {
        return n;
    }

    public SectionSettings getSettings() {
        return settings;
    }

    public boolean hasFields() {
        for (Node n = firstChild; n != null; n = n.nextSibling) {
            if (n.getType() == 8) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        dirty = true;
    }

    /**
     * Places the fragment (it leaves the registry); 1 when its node can go on, 9 when it must
     * wait.
     */
    public int processFragment(Fragment fragment, FragmentQueue reader, int sectionType) {
        fragment.getRegistry().remove(fragment.id);
        return stateFor(fragment.node, sectionType);
    }

    public int processFragments(ArrayList fragments, FragmentQueue reader) {
        for (Object f : fragments) {
            int state = processFragment((Fragment) f, reader, getType());
            if (state != 1) {
                return state;
            }
        }
        return 1;
    }

    /**
     * A node in the document goes on (1); one that is not yet attached waits (9).
     */
    public static int stateFor(Node node, int sectionType) {
        return node == null || node.isAttached() ? 1 : 9;
    }

    @Override
    public void post(Updater target, Event event) {
        if (target == this) {
            events.add(event);
        } else {
            target.post(target, event);
        }
    }

    @Override
    public void deliver() {
        while (!events.isEmpty()) {
            Event event = events.remove(0);
            if (event.kind == 4) {
                processFragment((Fragment) event.args[0], null, getType());
            } else if (event.kind == 5 && event.owner instanceof Section) {
                ((Section) event.owner).processFragments((ArrayList) event.args[0], null);
            }
        }
    }
}
