/*
 * Runs zip work for a batch of files on one background thread and reports back on the UI thread.
 * compressFile and extractFile each queue a job on worker. Because that executor has a single
 * thread, jobs run one at a time in the order they were queued. When its try block ends, whether
 * it succeeded or failed with a logged error, each job posts a DispatchRunnable carrying a
 * ZipCallback or an UnzipCallback. The adapter, currentIndex and finished are shared state,
 * reached through the static accessors.
 */
package flc.ast.activity;

import android.app.Activity;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import callbacks.DispatchRunnable;

/**
 * Compresses or extracts the selected files one after another; each finished item posts the
 * callback that marks it done and starts the next.
 */
public class FileZipActivity extends Activity {
    private static final String TAG = "FileZipActivity";

    public final FileAdapter adapter = new FileAdapter();
    /** Runs the file work off the UI thread. */
    public Executor worker = Executors.newSingleThreadExecutor();
    private int currentIndex;
    private boolean finished;

    public static FileAdapter getAdapter(FileZipActivity activity) {
        return activity.adapter;
    }

    public static int getCurrentIndex(FileZipActivity activity) {
        return activity.currentIndex;
    }

    public static void setCurrentIndex(FileZipActivity activity, int index) {
        activity.currentIndex = index;
    }

    public static void setFinished(FileZipActivity activity, boolean finished) {
        activity.finished = finished;
    }

    /** Zips the file into path + ".zip". */
    public static void compressFile(FileZipActivity activity, String path) {
        activity.worker.execute(() -> {
            File source = new File(path);
            // The output name appends .zip to the full path, so /d/a.txt becomes /d/a.txt.zip; an
            // existing file of that name is overwritten.
            try (InputStream in = new FileInputStream(source);
                 ZipOutputStream out = new ZipOutputStream(new FileOutputStream(path + ".zip"))) {
                // The single entry takes only the file's bare name, so the archive holds no folder
                // path.
                out.putNextEntry(new ZipEntry(source.getName()));
                copy(in, out);
                out.closeEntry();
            } catch (IOException e) {
                Log.e(TAG, "compress failed: " + path, e);
            }
            // Posted after the try block, so the UI side hears back after a failure as well as
            // after a success.
            activity.runOnUiThread(new DispatchRunnable(new ZipCallback(activity), 23));
        });
    }

    /** Extracts the archive into a folder next to it, named after it without ".zip". */
    public static void extractFile(FileZipActivity activity, String path) {
        activity.worker.execute(() -> {
            // Only a case-sensitive .zip suffix is stripped: /d/a.zip extracts into /d/a, while
            // /d/a.rar becomes /d/a.rar_unzip and /d/A.ZIP becomes /d/A.ZIP_unzip.
            File dir = new File(path.endsWith(".zip") ? path.substring(0, path.length() - 4) : path + "_unzip");
            try (ZipInputStream in = new ZipInputStream(new FileInputStream(path))) {
                // The trailing separator keeps a sibling such as /d/ab from passing the prefix
                // test for /d/a.
                String root = dir.getCanonicalPath() + File.separator;
                for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                    File target = new File(dir, entry.getName());
                    // An entry that resolves outside dir, such as ../x, or to dir itself ends the
                    // whole extraction. Entries already written stay on disk, and the callback
                    // below is still posted.
                    if (!target.getCanonicalPath().startsWith(root)) {
                        throw new IOException("Entry outside the target folder: " + entry.getName());
                    }
                    if (entry.isDirectory()) {
                        target.mkdirs();
                        continue;
                    }
                    // Parent folders are made here because an archive need not list a folder entry
                    // before the files inside it.
                    target.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(target)) {
                        // copy stops at the end of the current entry, because ZipInputStream
                        // returns -1 there; only out is closed, and in moves on to the next entry.
                        copy(in, out);
                    }
                }
            } catch (IOException e) {
                Log.e(TAG, "extract failed: " + path, e);
            }
            activity.runOnUiThread(new DispatchRunnable(new UnzipCallback(activity), 24));
        });
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        // A read into this non-empty buffer returns at least one byte, or -1 at the end, so n > 0
        // ends the loop only at the end of the stream.
        for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
    }

    /** One selected file and its progress. */
    public static class FileItem {
        public final String path;
        public boolean selected = true;
        private int progress;

        public FileItem(String path) {
            this.path = path;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }
    }

    /** The files of the batch; a changed row is redrawn by its position. */
    public static class FileAdapter {
        /**
         * All files of the batch, selected or not; getValidData filters this list.
         */
        public final List<FileItem> data = new ArrayList<>();
        /**
         * Positions passed to notifyItemChanged, in call order, with duplicates kept.
         */
        public final List<Integer> changedRows = new ArrayList<>();

        public FileItem getItem(int position) {
            // position counts selected items only. With data a, b, c and b unselected, getItem(1)
            // returns c. The filtered list is rebuilt on every call.
            return getValidData().get(position);
        }

        public void notifyItemChanged(int position) {
            changedRows.add(position);
        }

        /** The selected files, in order. */
        public List<FileItem> getValidData() {
            List<FileItem> valid = new ArrayList<>();
            for (FileItem item : data) {
                if (item.selected) {
                    valid.add(item);
                }
            }
            return valid;
        }
    }
}
