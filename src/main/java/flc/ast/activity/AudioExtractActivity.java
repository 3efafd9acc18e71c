package flc.ast.activity;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ViewDataBinding;

import com.valtaza.ve.audio.AudioPlayerActivity;

import flc.ast.R;

import stark.common.basic.base.BaseNoModelActivity;

/** Extracts the audio of a video; the extractor reports through a MultiCallback. */
public class AudioExtractActivity extends BaseNoModelActivity<ViewDataBinding> {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static Handler getHandler(AudioExtractActivity activity) {
        return activity.mHandler;
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_plain;
    }

    /** Plays the extracted audio. */
    public static void onExtractSuccess(AudioExtractActivity activity, String path) {
        AudioPlayerActivity.start(activity, path);
    }
}
