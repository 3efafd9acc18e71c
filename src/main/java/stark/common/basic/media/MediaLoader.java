package stark.common.basic.media;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Finds media files on the device's shared storage. Call it off the main thread. */
public class MediaLoader {
    /** The document types looked for when none are given. */
    private static final List<String> DOC_TYPES = Arrays.asList(
            "txt", "md", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "rtf", "csv", "html", "htm");

    /**
     * @param types file extensions such as "md" (a leading dot is allowed); null or empty for all
     *              document types
     * @return the documents of those types under the shared storage, by name; never null
     */
    public static List<MediaInfo> loadDoc(List<String> types) {
        List<String> suffixes = new ArrayList<>();
        for (String type : types == null || types.isEmpty() ? DOC_TYPES : types) {
            String t = type.toLowerCase(Locale.ROOT);
            suffixes.add(t.startsWith(".") ? t : "." + t);
        }
        List<MediaInfo> result = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), suffixes, result);
        result.sort((a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        return result;
    }

    private static void collect(File dir, List<String> suffixes, List<MediaInfo> out) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (name.startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                collect(file, suffixes, out);
            } else {
                String lower = name.toLowerCase(Locale.ROOT);
                for (String suffix : suffixes) {
                    if (lower.endsWith(suffix)) {
                        out.add(new MediaInfo(file.getPath(), name));
                        break;
                    }
                }
            }
        }
    }
}
