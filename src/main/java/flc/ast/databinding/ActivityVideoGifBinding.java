package flc.ast.databinding;

import android.view.View;

/** Binding of the GIF screen's layout, the same views as the audio-extraction screen's. */
public class ActivityVideoGifBinding extends ActivityAudioExtractBinding {
    public ActivityVideoGifBinding(View root) {
        super(root);
    }
}
