package list;

/** Told when a list item is tapped. */
public interface ItemClickListener {
    void onItemClick(int position, Object item);
}
