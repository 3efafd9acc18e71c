/*
 * Gets told of an attached value and of a state change.
 */
package session;

public interface HubListener {
    void onAttached(Object value);

    void onState(Object state);
}
