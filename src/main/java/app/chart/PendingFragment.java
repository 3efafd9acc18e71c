/*
 * Fragment subclass with a public resolved flag, built with a fixed kind code.
 */
package app.chart;

public class PendingFragment extends Fragment {

    public boolean resolved;

    public PendingFragment() {
        kind = 21595;
    }

    public boolean isResolved() {
        return resolved;
    }
}
