/*
 * Stand-in for androidx.recyclerview.widget.LinearLayoutManager (not on Maven Central): tells the
 * RecyclerView stand-in to stack its rows vertically or horizontally.
 */
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    private int mOrientation = RecyclerView.VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
    }

    public int getOrientation() {
        return mOrientation;
    }
}
