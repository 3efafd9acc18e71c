/*
 * Chooses a binding class by comparing the layout id against the camera, altimeter, picture
 * preview and ID camera layouts in turn. It builds the chosen binding from the inflated root view.
 */
package com.valtaza.camera.kit;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.camera.kit.databinding.ActivityCkAltimeterDefBinding;
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding;
import com.valtaza.camera.kit.databinding.ActivityCkIdCameraBinding;
import com.valtaza.camera.kit.databinding.ActivityCkPicPreviewBinding;

import flc.ast.R;

/** Mapper of the camera.kit module: binds the camera, altimeter, picture preview and ID camera layouts. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_ck_camera) {
            return new ActivityCkCameraBinding(view);
        }
        if (layoutId == R.layout.activity_ck_altimeter_def) {
            return new ActivityCkAltimeterDefBinding(view);
        }
        if (layoutId == R.layout.activity_ck_pic_preview) {
            return new ActivityCkPicPreviewBinding(view);
        }
        if (layoutId == R.layout.activity_ck_id_camera) {
            return new ActivityCkIdCameraBinding(view);
        }
        // Any layout id other than these four yields null rather than throwing.
        return null;
    }
}
