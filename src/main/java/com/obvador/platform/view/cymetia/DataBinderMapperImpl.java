package com.obvador.platform.view.cymetia;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cymetia.ui.CymeTiaBinding;
import app.databinding.SwipeToLikeCardBinding;

/**
 * The mapper of the com.obvador.platform.view.cymetia module: its binding layouts by layout id and by root tag
 * ("layout/NAME_0"): the swipe-to-like screen and its card. Layouts it does not know get null (or
 * 0), so the next mapper is asked.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_SCREEN = "layout/view_swipe_to_like_0";

    private static final String TAG_CARD = "layout/item_swipe_to_like_0";

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.view_swipe_to_like && TAG_SCREEN.equals(tag)) {
            return new CymeTiaBinding(component, view);
        }
        if (layoutId == R.layout.item_swipe_to_like && TAG_CARD.equals(tag)) {
            return new SwipeToLikeCardBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (TAG_SCREEN.equals(tag)) {
            return R.layout.view_swipe_to_like;
        }
        if (TAG_CARD.equals(tag)) {
            return R.layout.item_swipe_to_like;
        }
        return 0;
    }
}
