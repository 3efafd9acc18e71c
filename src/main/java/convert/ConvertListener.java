package convert;

/** Progress and outcome of a conversion. */
public interface ConvertListener {
    void onProgress(int progress);

    void onSuccess(String path);

    void onFailure();
}
