/*
 * Maps this module's six binding layouts to their generated binding classes. getDataBinder builds
 * a binding only when the layout id and the root view's tag name the same layout, and returns null
 * otherwise. getLayoutId maps the other way, from a root tag to its layout id. The multi-view
 * variant returns null for any input.
 */
package com.obvador.cart;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.cart.databinding.CartItemBinding;
import com.obvador.cart.databinding.CartViewBinding;
import com.obvador.cart.databinding.PromoVoucherBinding;
import com.obvador.cart.databinding.SimpleVoucherBinding;
import com.obvador.cart.databinding.ViewQuantitySelectorBinding;
import com.obvador.cart.databinding.VoucherItemBinding;

import app.R;

/**
 * The mapper of the com.obvador.cart module: its binding layouts by layout id and by root tag
 * ("layout/NAME_0"): the bag's view, rows and quantity selector.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A view inflated from another layout, or with no tag, fails every check below.
        Object tag = view.getTag();
        if (layoutId == R.layout.cart_view && "layout/cart_view_0".equals(tag)) {
            return new CartViewBinding(component, view);
        }
        if (layoutId == R.layout.cart_item && "layout/cart_item_0".equals(tag)) {
            return new CartItemBinding(component, view);
        }
        if (layoutId == R.layout.view_quantity_selector && "layout/view_quantity_selector_0".equals(tag)) {
            return new ViewQuantitySelectorBinding(component, view);
        }
        if (layoutId == R.layout.voucher_item && "layout/voucher_item_0".equals(tag)) {
            return new VoucherItemBinding(component, view);
        }
        if (layoutId == R.layout.simple_voucher && "layout/simple_voucher_0".equals(tag)) {
            return new SimpleVoucherBinding(component, view);
        }
        if (layoutId == R.layout.promo_voucher && "layout/promo_voucher_0".equals(tag)) {
            return new PromoVoucherBinding(component, view);
        }
        // Null for any other layout id, or when the tag does not match the layout id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A Java switch on a null String throws, so null becomes an empty string and falls to the
        // default.
        switch (tag == null ? "" : tag) {
            case "layout/cart_view_0": return R.layout.cart_view;
            case "layout/cart_item_0": return R.layout.cart_item;
            case "layout/view_quantity_selector_0": return R.layout.view_quantity_selector;
            case "layout/voucher_item_0": return R.layout.voucher_item;
            case "layout/simple_voucher_0": return R.layout.simple_voucher;
            case "layout/promo_voucher_0": return R.layout.promo_voucher;
            // 0 means the tag names none of this module's layouts.
            default: return 0;
        }
    }
}
