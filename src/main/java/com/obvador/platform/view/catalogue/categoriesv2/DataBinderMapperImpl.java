package com.obvador.platform.view.catalogue.categoriesv2;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.CategoriesViewBinding;
import com.obvador.platform.R;

/**
 * The mapper of the com.obvador.platform.view.catalogue.categoriesv2 module: its binding layouts by layout id and by root tag
 * ("layout/NAME_0"): the new Categories tab's view. Layouts it does not know get null (or 0), so
 * the next mapper is asked.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_CATEGORIES_VIEW = "layout/categories_view_0";

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.categories_view) {
            if (TAG_CATEGORIES_VIEW.equals(tag)) {
                return new CategoriesViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for categories_view is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (TAG_CATEGORIES_VIEW.equals(tag)) {
            return R.layout.categories_view;
        }
        return 0;
    }
}
