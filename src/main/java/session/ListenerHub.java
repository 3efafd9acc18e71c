/*
 * Holds the listeners, the current snapshot and the state, and its copy-on-write list can be
 * changed while it is being iterated.
 */
package session;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

import state.Snapshot;

public class ListenerHub {
    public final Collection<HubListener> listeners = new CopyOnWriteArrayList<>();
    public Snapshot current;
    public Object state;
}
