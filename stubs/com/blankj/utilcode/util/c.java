// Stand-in for the utility library's cache-file filter (third-party, not on Maven Central).
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

public class c implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
