package app.chart;

public final class FileFormat {

    /**
     * True for the Word 6/95 file versions (nFib below 193).
     */
    public static boolean isWord6(int wordVersion) {
        return wordVersion < 193;
    }
}
