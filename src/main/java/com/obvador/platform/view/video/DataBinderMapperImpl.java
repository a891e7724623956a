/*
 * Resolves two video layouts to their bindings, building one only when both the layout id and the
 * root view's tag match. getLayoutId maps each tag back to its layout id.
 */
package com.obvador.platform.view.video;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.PdpVideoViewBinding;
import app.databinding.PoqVideoViewBinding;
import com.revolutionbeauty.revolutionbeauty.R;

/**
 * The mapper of the com.obvador.platform.view.video module: its binding layouts by layout id and by root tag
 * ("layout/NAME_0"). A layout it doesn't know goes to the next mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A matching id with any other tag, null included, falls through to null here instead of
        // throwing, so the next mapper is asked.
        if (layoutId == R.layout.pdp_video_view && "layout/pdp_video_view_0".equals(view.getTag())) {
            return new PdpVideoViewBinding(component, view);
        }
        if (layoutId == R.layout.poq_video_view && "layout/poq_video_view_0".equals(view.getTag())) {
            return new PoqVideoViewBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The array form, for layouts with several root views, returns null for every id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/pdp_video_view_0".equals(tag)) {
            return R.layout.pdp_video_view;
        }
        if ("layout/poq_video_view_0".equals(tag)) {
            return R.layout.poq_video_view;
        }
        // 0 means the tag is not one of this mapper's.
        return 0;
    }
}
