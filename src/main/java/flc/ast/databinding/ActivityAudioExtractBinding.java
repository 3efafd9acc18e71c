/*
 * Looks up the time label, the video view and the seek bar by id, once, in the constructor, from
 * the root handed to the base binding. An id missing from the layout leaves its field null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.valtaza.camera.kit.databinding.ViewsBinding;

import flc.ast.R;

public class ActivityAudioExtractBinding extends ViewsBinding {
    public final TextView tvTime;
    public final VideoView videoView;
    public final SeekBar sbProgress;

    public ActivityAudioExtractBinding(View root) {
        super(root);
        tvTime = root.findViewById(R.id.tvTime);
        videoView = root.findViewById(R.id.videoView);
        sbProgress = root.findViewById(R.id.sbProgress);
    }
}
