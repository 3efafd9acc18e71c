package app.filter;

import com.otaliastudios.cameraview.filter.b_2;

public interface FilterListener {
    void onFilterChanged(b_2 filter);
}
