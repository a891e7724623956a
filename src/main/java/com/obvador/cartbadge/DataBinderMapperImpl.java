package com.obvador.cartbadge;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.cartbadge.databinding.ViewCartBadgeBinding;

import app.R;

/**
 * The mapper of the com.obvador.cartbadge module: its binding layouts by layout id and by root tag
 * ("layout/NAME_0"): the toolbar's bag item. Other layouts are left to the next mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.view_cart_badge && "layout/view_cart_badge_0".equals(view.getTag())) {
            return new ViewCartBadgeBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/view_cart_badge_0".equals(tag) ? R.layout.view_cart_badge : 0;
    }
}
