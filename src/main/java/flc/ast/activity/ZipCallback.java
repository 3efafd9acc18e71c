/*
 * Holds the FileZipActivity that compressFile posts back to after compressing.
 */
package flc.ast.activity;

public class ZipCallback {
    public final FileZipActivity activity;

    public ZipCallback(FileZipActivity activity) {
        this.activity = activity;
    }
}
