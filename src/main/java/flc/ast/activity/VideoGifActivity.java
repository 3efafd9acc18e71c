package flc.ast.activity;

import android.os.Handler;
import android.os.Looper;

import callbacks.DispatchRunnable;

import androidx.databinding.ViewDataBinding;

import flc.ast.R;

import stark.common.basic.base.BaseNoModelActivity;

/** Makes a GIF from a video; the editor reports through an AdCallbackAdapter. */
public class VideoGifActivity extends BaseNoModelActivity<ViewDataBinding> {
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
        return R.layout.activity_plain;
    }
}
