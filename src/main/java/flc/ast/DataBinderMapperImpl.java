/*
 * Maps the app module's audio-extract and video-GIF layouts to their bindings. Its dependencies
 * are the doc.selector, markdownconverter.lib and camera.kit mappers, so the layouts of those
 * modules are bound by their own mappers.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityAudioExtractBinding;
import flc.ast.databinding.ActivityVideoGifBinding;

import java.util.ArrayList;
import java.util.List;

/** Mapper of the app module: binds the two video screens' layouts; its modules' mappers bind the rest. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> mappers = new ArrayList<>();
        // The doc.selector mapper in turn lists the common.res mapper, which is how the no-data
        // layout is reached.
        mappers.add(new com.valtaza.doc.selector.DataBinderMapperImpl());
        mappers.add(new com.valtaza.markdownconverter.lib.DataBinderMapperImpl());
        mappers.add(new com.valtaza.camera.kit.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_audio_extract) {
            // These bindings are built from the view alone; the binding component is not passed.
            return new ActivityAudioExtractBinding(view);
        }
        // Any other layout id gives null here.
        return layoutId == R.layout.activity_video_gif ? new ActivityVideoGifBinding(view) : null;
    }
}
