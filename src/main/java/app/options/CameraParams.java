package app.options;

import java.util.LinkedHashMap;
import java.util.Map;

/** Camera1 parameters to apply, by name. */
public class CameraParams {
    public final Map<String, String> values = new LinkedHashMap<>();
}
