package com.obvador.promotion;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.application.R;
import app.databinding.PoqExpandablePromotionBarBinding;

/**
 * The mapper of the com.obvador.promotion module: its binding layouts by layout id and by root tag
 * ("layout/NAME_0"): the expandable promotion bar; for any other layout the next mapper is asked.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_PROMOTION_BAR = "layout/poq_expandable_promotion_bar_0";

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.poq_expandable_promotion_bar) {
            if (TAG_PROMOTION_BAR.equals(view.getTag())) {
                return new PoqExpandablePromotionBarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for poq_expandable_promotion_bar is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (TAG_PROMOTION_BAR.equals(tag)) {
            return R.layout.poq_expandable_promotion_bar;
        }
        return 0;
    }
}
