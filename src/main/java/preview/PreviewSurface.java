package preview;

import android.view.View;

/** The view the camera preview is drawn in. */
public class PreviewSurface {
    private final View view;

    public PreviewSurface(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
