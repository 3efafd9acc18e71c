/*
 * Copies an image file into the shared Pictures collection through MediaStore. A row is inserted
 * first, named after the file, and the bytes are then streamed into it. If copying fails, the
 * inserted row is deleted so no empty entry is left behind.
 */
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies app-private files into public storage. */
public class FileP2pUtil {
    /**
     * Copies the image file into the public Pictures collection; returns its uri, or null when
     * the copy could not be made.
     */
    public static Uri copyPrivateImgToPublic(Context context, String path) {
        File file = new File(path);
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        // A null uri means no row was created, so there is nothing to clean up.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        // Both streams close on every path; a missing source file only shows up here, as an
        // IOException.
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return uri;
        } catch (IOException | RuntimeException e) {
            // Removes the partly written row; the caller then gets null.
            resolver.delete(uri, null, null);
            return null;
        }
    }
}
