/*
 * A record of one rendered page part, ordered by cacheOrder, so a priority queue of parts polls
 * the lowest order first.
 */
package app.render;

import android.graphics.Bitmap;

/** One rendered part of a page; older parts order first. */
public class PagePart implements Comparable<PagePart> {
    public final int page;
    public final boolean isThumbnail;
    public final Bitmap bitmap;
    public final int cacheOrder;

    public PagePart(int page, boolean isThumbnail, Bitmap bitmap, int cacheOrder) {
        this.page = page;
        this.isThumbnail = isThumbnail;
        this.bitmap = bitmap;
        this.cacheOrder = cacheOrder;
    }

    @Override
    public int compareTo(PagePart other) {
        // Integer.compare avoids the overflow that subtraction could cause; cacheOrder 3 against 7
        // gives a negative result, so 3 orders first.
        return Integer.compare(cacheOrder, other.cacheOrder);
    }
}
