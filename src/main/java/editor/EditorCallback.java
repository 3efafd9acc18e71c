package editor;

/** Progress and outcome of a media edit. */
public interface EditorCallback {
    void onProgress(int progress);

    void onSuccess(String path);

    void onFailure();
}
