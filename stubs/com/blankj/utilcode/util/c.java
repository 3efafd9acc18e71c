// Stand-in for the utility library's cache-file filter (third-party, not on Maven Central): the
// disk cache names its files with the prefix cdu_, and only those are accepted.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

public class c implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().startsWith("cdu_");
    }
}
