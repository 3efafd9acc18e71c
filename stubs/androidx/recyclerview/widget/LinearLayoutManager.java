/*
 * Stand-in for androidx.recyclerview.widget.LinearLayoutManager (not on Maven Central). The app
 * only asks for the vertical orientation, which is how the RecyclerView stand-in stacks its rows.
 */
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }

    public void setOrientation(int orientation) {
    }
}
