package flc.ast.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import callbacks.DispatchRunnable;

import com.valtaza.ve.audio.AudioPlayerActivity;

import flc.ast.R;
import flc.ast.databinding.ActivityAudioExtractBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Extracts the audio of a video; the extractor reports through a MultiCallback. The video given
 * under the "path" extra plays with a time label and a seek bar in seconds (DispatchRunnable kind 22).
 */
public class AudioExtractActivity extends BaseNoModelActivity<ActivityAudioExtractBinding> {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static Handler getHandler(AudioExtractActivity activity) {
        return activity.mHandler;
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_audio_extract;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        play(this, mHandler, new DispatchRunnable(this, 22));
    }

    /** Plays the video under the "path" extra; once prepared, sets the seek bar's maximum in seconds and posts tick. */
    static void play(BaseNoModelActivity<? extends ActivityAudioExtractBinding> activity, Handler handler, Runnable tick) {
        ActivityAudioExtractBinding binding = activity.mDataBinding;
        binding.videoView.setOnPreparedListener(mp -> {
            binding.sbProgress.setMax(binding.videoView.getDuration() / 1000);
            binding.videoView.start();
            handler.post(tick);
        });
        String path = activity.getIntent().getStringExtra("path");
        if (path != null) {
            binding.videoView.setVideoPath(path);
        }
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Plays the extracted audio. */
    public static void onExtractSuccess(AudioExtractActivity activity, String path) {
        AudioPlayerActivity.start(activity, path);
    }
}
