package flc.ast.activity;

import androidx.databinding.ViewDataBinding;

import flc.ast.R;

import stark.common.basic.base.BaseNoModelActivity;

/** Makes a GIF from a video; the editor reports through an AdCallbackAdapter. */
public class VideoGifActivity extends BaseNoModelActivity<ViewDataBinding> {
    @Override
    protected int onCreate() {
        return R.layout.activity_plain;
    }
}
