package options;

/** One preview setting to apply. */
public class PreviewSetting {
    public final String key;
    public final Object value;

    public PreviewSetting(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
