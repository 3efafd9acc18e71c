package reader;

import app.chart.Container;
import app.chart.Fragment;
import app.chart.Section;
import java.util.ArrayList;

/**
 * Fragments waiting for a container.
 */
public class FragmentQueue {

    public Object entries = new ArrayList();
    public Object root;

    /**
     * With fragments waiting, takes the section over as their root and tells the caller to wait.
     */
    public boolean consume(Section section) {
        if (((ArrayList) entries).isEmpty()) {
            return false;
        }
        root = section;
        return true;
    }

    public void add(Fragment fragment, boolean first) {
        if (first) {
            ((ArrayList) entries).add(0, fragment);
        } else {
            ((ArrayList) entries).add(fragment);
        }
    }

    /**
     * Commits the waiting fragments with the id (all when id is null) into a container root and
     * returns how many were drained.
     */
    public int drain(Object id) {
        int count = 0;
        ArrayList list = (ArrayList) entries;
        for (int i = 0; i < list.size(); ) {
            Fragment f = (Fragment) list.get(i);
            if (id == null || id.equals(f.id)) {
                list.remove(i);
                if (root instanceof Container) {
                    commit((Container) root, f);
                }
                count++;
            } else {
                i++;
            }
        }
        return count;
    }

    /**
     * Puts the fragment's node at the end of the container.
     */
    public static void commit(Container container, Fragment fragment) {
        if (fragment.node.parent != null) {
            fragment.node.parent.removeChild(fragment.node);
        }
        container.appendChild(fragment.node);
    }
}
