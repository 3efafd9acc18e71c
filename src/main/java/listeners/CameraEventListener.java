/*
 * Exposes an event listener's integer kind and the object it targets.
 */
package listeners;

public interface CameraEventListener {
    int getKind();

    Object getTarget();
}
