package camera;

import java.io.File;

/** A recording in progress: its file and size. */
public class VideoCapture {
    public File file;
    public int width;
    public int height;
}
