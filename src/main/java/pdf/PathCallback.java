package pdf;

/** Receives the path of a finished file. */
public interface PathCallback {
    void onResult(String path);
}
