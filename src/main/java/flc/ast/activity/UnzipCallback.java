/*
 * Holds the FileZipActivity that extractFile posts back to after extracting.
 */
package flc.ast.activity;

public class UnzipCallback {
    public final FileZipActivity activity;

    public UnzipCallback(FileZipActivity activity) {
        this.activity = activity;
    }
}
