package com.valtaza.camera.kit.filter;

import android.app.Activity;

import camera.VideoOutput;

/** Plays back the video just taken, handed over in sVideoResult. */
public class VideoPreviewActivity extends Activity {
    public static VideoOutput sVideoResult;
}
