package options;

/** One Camera1 parameter to apply. */
public class CameraSetting {
    public final String key;
    public final String value;

    public CameraSetting(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
