package com.obvador.categories;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.application.R;
import app.databinding.CategoryItemBinding;

/**
 * The mapper of the com.obvador.categories module: its binding layouts by layout id and by root tag
 * ("layout/NAME_0"): the legacy category list's row. Layouts it does not know get null (or 0), so
 * the next mapper is asked.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_CATEGORY_ITEM = "layout/category_item_0";

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.category_item) {
            if (TAG_CATEGORY_ITEM.equals(tag)) {
                return new CategoryItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for category_item is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (TAG_CATEGORY_ITEM.equals(tag)) {
            return R.layout.category_item;
        }
        return 0;
    }
}
