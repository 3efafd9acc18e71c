/*
 * A single-method callback that receives a camera Filter in onFilterChanged.
 */
package app.filter;

import com.otaliastudios.cameraview.filter.Filter;

public interface FilterListener {
    void onFilterChanged(Filter filter);
}
