package request;

/** Told when a media item is tapped. */
public interface ItemCallback {
    void onMediaClick(int position, Object item);
}
