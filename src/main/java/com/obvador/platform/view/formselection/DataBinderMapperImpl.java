package com.obvador.platform.view.formselection;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.FormPickerImageViewBinding;
import com.revolutionbeauty.revolutionbeauty.R;

/**
 * The mapper of the com.obvador.platform.view.formselection module: its binding layouts by layout id and by root tag
 * ("layout/NAME_0"). A layout it doesn't know goes to the
 * next mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.form_picker_image_view && "layout/form_picker_image_view_0".equals(view.getTag())) {
            return new FormPickerImageViewBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/form_picker_image_view_0".equals(tag)) {
            return R.layout.form_picker_image_view;
        }
        return 0;
    }
}
