package camera;

import java.io.File;

/** A finished video, copied from its capture. */
public class VideoOutput {
    public final File file;
    public final int width;
    public final int height;

    public VideoOutput(VideoCapture capture) {
        file = capture.file;
        width = capture.width;
        height = capture.height;
    }
}
