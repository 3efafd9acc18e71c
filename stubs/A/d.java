/*
 * Stand-in for the BRVAH (com.chad.library, not on Maven Central) item-click listener, named A.d in
 * this code: told which row of a BaseQuickAdapter was tapped.
 */
package A;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface d {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
