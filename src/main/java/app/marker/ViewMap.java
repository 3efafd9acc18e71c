package app.marker;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/** Overlay views of the camera view by role; key 1 is the focus marker. */
public class ViewMap {
    public final Map<Integer, View> views = new HashMap<>();
}
