package app.preview;

import com.otaliastudios.cameraview.filter.Filter;

/** The preview that draws with the current filter. */
public class FilterHost {
    public Filter filter;
}
