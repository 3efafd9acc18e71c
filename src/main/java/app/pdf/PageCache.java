package app.pdf;

import java.util.ArrayList;
import java.util.PriorityQueue;

import app.render.PagePart;

/** Rendered page parts: thumbnails in a list, other parts in a bounded queue. */
public class PageCache {
    public static final int CAPACITY = 120;

    public final ArrayList<PagePart> items = new ArrayList<>();
    public final Object lock = new Object();
    public final PriorityQueue<PagePart> queue = new PriorityQueue<>();

    /** Drops the oldest parts until there is room for one more, recycling their bitmaps. */
    public void trimCache() {
        while (queue.size() >= CAPACITY) {
            PagePart oldest = queue.poll();
            if (oldest.bitmap != null) {
                oldest.bitmap.recycle();
            }
        }
    }
}
