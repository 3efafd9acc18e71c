package com.valtaza.ve.base;

import android.app.Fragment;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

/** A fragment that plays a video in videoView, scaled to fit its container. */
public class BaseVideoPlayFragment extends Fragment {
    public View videoView;

    /** Fits the video view inside its container, keeping the video's aspect ratio. */
    public void adjustVideoViewSize(MediaPlayer mp) {
        int videoWidth = mp.getVideoWidth();
        int videoHeight = mp.getVideoHeight();
        View container = (View) videoView.getParent();
        if (videoWidth <= 0 || videoHeight <= 0 || container == null) {
            return;
        }
        int width = container.getWidth();
        int height = container.getHeight();
        if ((long) width * videoHeight > (long) height * videoWidth) {
            width = (int) ((long) height * videoWidth / videoHeight);
        } else {
            height = (int) ((long) width * videoHeight / videoWidth);
        }
        ViewGroup.LayoutParams params = videoView.getLayoutParams();
        params.width = width;
        params.height = height;
        videoView.setLayoutParams(params);
    }
}
