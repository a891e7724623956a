/*
 * Resolves the single product-card layout to its binding when both the layout id and the root tag
 * match, and maps that tag back to its layout id.
 */
package com.obvador.plp;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.application.R;
import app.databinding.PlpProductItemBinding;

/**
 * The mapper of the com.obvador.plp module: its binding layouts by layout id and by root tag
 * ("layout/NAME_0"): the legacy product list's card.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_PLP_PRODUCT_ITEM = "layout/plp_product_item_0";

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.plp_product_item) {
            if (TAG_PLP_PRODUCT_ITEM.equals(tag)) {
                return new PlpProductItemBinding(component, view);
            }
            // A matching id with any other tag, null included, throws with the received tag rather
            // than falling through.
            throw new IllegalArgumentException("The tag for plp_product_item is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The array form resolves nothing and returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (TAG_PLP_PRODUCT_ITEM.equals(tag)) {
            return R.layout.plp_product_item;
        }
        // Every tag but the constant gives 0.
        return 0;
    }
}
