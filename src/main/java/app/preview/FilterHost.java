package app.preview;

import com.otaliastudios.cameraview.filter.b_2;

/** The preview that draws with the current filter. */
public class FilterHost {
    public b_2 filter;
}
