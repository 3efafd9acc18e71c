package flc.ast.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import callbacks.DispatchRunnable;

import flc.ast.R;
import flc.ast.databinding.ActivityVideoGifBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Makes a GIF from a video; the editor reports through an AdCallbackAdapter. The video given under
 * the "path" extra plays with a time label and a seek bar in seconds (DispatchRunnable kind 28).
 */
public class VideoGifActivity extends BaseNoModelActivity<ActivityVideoGifBinding> {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mUpdateTask = new DispatchRunnable(this, 28);

    public static Handler getHandler(VideoGifActivity activity) {
        return activity.mHandler;
    }

    public static Runnable getUpdateTask(VideoGifActivity activity) {
        return activity.mUpdateTask;
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_video_gif;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AudioExtractActivity.play(this, mHandler, mUpdateTask);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
