/*
 * Keeps preview settings in a key-value map and counts refreshes. applyPreviewSetting writes a
 * setting only when it differs from the stored value and reports whether it wrote.
 */
package engine;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import options.PreviewSetting;

/** Holds the preview state; a changed setting needs a refresh. */
public class PreviewController {
    public final Map<String, Object> state = new HashMap<>();
    public int refreshCount;

    public boolean applyPreviewSetting(Object state, PreviewSetting setting) {
        @SuppressWarnings("unchecked")
        Map<String, Object> values = (Map<String, Object>) state;
        // Objects.equals treats two nulls as equal, so a null value for an absent key counts as
        // unchanged.
        if (Objects.equals(values.get(setting.key), setting.value)) {
            return false;
        }
        values.put(setting.key, setting.value);
        return true;
    }

    public void refresh() {
        refreshCount++;
    }
}
