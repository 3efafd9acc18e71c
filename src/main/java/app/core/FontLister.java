package app.core;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Lists font files (.ttf, .otf, .ttc) in the system font folders.
 */
public final class FontLister {
    static final String PRIMARY_FOLDER = "/system/fonts";
    static final String[] SECONDARY_FOLDERS = {"/usr/share/fonts", "/usr/local/share/fonts",
            System.getProperty("user.home") + "/.fonts", "/Library/Fonts", "/System/Library/Fonts",
            System.getenv("WINDIR") == null ? "C:\\Windows\\Fonts" : System.getenv("WINDIR") + "\\Fonts"};

    /** The Android font folder; throws when it is missing, since that platform always has it. */
    public static ArrayList scanPrimary() {
        File folder = new File(PRIMARY_FOLDER);
        if (!folder.isDirectory()) {
            throw new IllegalStateException("Font folder not found: " + PRIMARY_FOLDER);
        }
        ArrayList<File> fonts = new ArrayList<>();
        collect(folder, fonts);
        return fonts;
    }

    /** The desktop font folders that exist; missing ones are passed over. */
    public static ArrayList scanSecondary() {
        ArrayList<File> fonts = new ArrayList<>();
        for (String path : SECONDARY_FOLDERS) {
            File folder = new File(path);
            if (folder.isDirectory()) {
                collect(folder, fonts);
            }
        }
        return fonts;
    }

    private static void collect(File folder, ArrayList<File> fonts) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                collect(f, fonts);
            } else {
                String name = f.getName().toLowerCase(Locale.ROOT);
                if (name.endsWith(".ttf") || name.endsWith(".otf") || name.endsWith(".ttc")) {
                    fonts.add(f);
                }
            }
        }
    }
}
