/*
 * Maps the form-selection layouts for data binding in both directions, from a layout id plus its
 * root view's tag to a binding class, and from a tag back to a layout id. It handles three
 * layouts: the image picker view, the list-text picker view and its list item. For layouts it does
 * not handle, it returns null or 0.
 */
package com.obvador.platform.view.formselection;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.FormPickerImageViewBinding;
import app.databinding.FormPickerListTextItemBinding;
import app.databinding.FormPickerListTextViewBinding;
import com.revolutionbeauty.revolutionbeauty.R;

/**
 * The mapper of the com.obvador.platform.view.formselection module: its binding layouts by layout id and by root tag
 * ("layout/NAME_0"). A layout it doesn't know goes to the
 * next mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public DataBinderMapperImpl() {
    }

    /**
     * Returns a binding only when both the layout id and the root view's tag match the same
     * layout. A right id with any other tag falls through to null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each branch reads the tag again. The three layout ids differ, so at most one branch can
        // match and their order does not matter.
        if (layoutId == R.layout.form_picker_image_view && "layout/form_picker_image_view_0".equals(view.getTag())) {
            return new FormPickerImageViewBinding(component, view);
        }
        if (layoutId == R.layout.form_picker_list_text_view && "layout/form_picker_list_text_view_0".equals(view.getTag())) {
            return new FormPickerListTextViewBinding(component, view);
        }
        if (layoutId == R.layout.form_picker_list_text_item && "layout/form_picker_list_text_item_0".equals(view.getTag())) {
            return new FormPickerListTextItemBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every id when given an array of root views, so this mapper builds no
        // multi-root binding.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Maps the tags back to layout ids. For an unknown or null tag this returns 0, which is
        // never a valid resource id.
        if ("layout/form_picker_image_view_0".equals(tag)) {
            return R.layout.form_picker_image_view;
        }
        if ("layout/form_picker_list_text_view_0".equals(tag)) {
            return R.layout.form_picker_list_text_view;
        }
        if ("layout/form_picker_list_text_item_0".equals(tag)) {
            return R.layout.form_picker_list_text_item;
        }
        return 0;
    }
}
