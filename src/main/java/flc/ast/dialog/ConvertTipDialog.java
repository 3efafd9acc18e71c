/*
 * A dialog that carries a conversion type and an optional listener. Each static action first
 * dismisses the dialog, then calls the matching listener method if a listener is set. With no
 * listener, the dialog simply closes. Within this class, type is only stored.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;

/** Asks before a conversion; type 0 is video to audio, any other type audio to video. */
public class ConvertTipDialog extends Dialog {
    public final int type;
    public OnConvertListener listener;

    public ConvertTipDialog(Context context, int type) {
        super(context);
        this.type = type;
    }

    public static void toVideoToAudio(ConvertTipDialog dialog) {
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onVideoToAudio();
        }
    }

    public static void toAudioToVideo(ConvertTipDialog dialog) {
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onAudioToVideo();
        }
    }

    /**
     * listener is read when an action runs, so it can be set at any time before the user chooses.
     */
    public interface OnConvertListener {
        void onVideoToAudio();

        void onAudioToVideo();
    }
}
