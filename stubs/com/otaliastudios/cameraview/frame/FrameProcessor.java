// Stand-in for the CameraView library's frame processor: the camera view hands it each preview frame.
package com.otaliastudios.cameraview.frame;

import frame.FrameData;

public interface FrameProcessor {
    void process(FrameData frame);
}
