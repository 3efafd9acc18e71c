package stark.common.basic.utils;

/** Maps a seek bar position onto a value range. */
public class ProgressConvertUtil {
    /** Linear: min + (max - min) * progress / maxProgress. */
    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }
}
