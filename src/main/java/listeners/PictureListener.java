/*
 * Exposes a picture listener's integer kind and the object that owns it.
 */
package listeners;

public interface PictureListener {
    int getKind();

    Object getOwner();
}
