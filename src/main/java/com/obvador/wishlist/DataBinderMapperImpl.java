/*
 * Builds a layout's binding class from its inflated root view, but only when the root's tag shows
 * that the view came from that same layout. getLayoutId does the same lookup in reverse. The three
 * tag constants are the only table the two methods share, so a new layout needs a branch in each.
 */
package com.obvador.wishlist;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.application.R;
import app.databinding.WishlistBinding;
import app.databinding.WishlistClearAllBinding;
import app.databinding.WishlistItemRowBinding;

/**
 * The mapper of the com.obvador.wishlist module: its binding layouts by layout id and by root tag
 * ("layout/NAME_0"): the legacy wishlist screen, its rows and its header.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_WISHLIST = "layout/wishlist_0";
    private static final String TAG_WISHLIST_ITEM_ROW = "layout/wishlist_item_row_0";
    private static final String TAG_WISHLIST_CLEAR_ALL = "layout/wishlist_clear_all_0";

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is read once and checked in each branch; a null tag fails every equals, so any
        // known layout id then throws.
        Object tag = view.getTag();
        if (layoutId == R.layout.wishlist) {
            if (TAG_WISHLIST.equals(tag)) {
                return new WishlistBinding(component, view);
            }
            // A known id with a foreign tag is an error, not a miss; for example,
            // R.layout.wishlist with "layout/wishlist_item_row_0" throws.
            throw new IllegalArgumentException("The tag for wishlist is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.wishlist_item_row) {
            if (TAG_WISHLIST_ITEM_ROW.equals(tag)) {
                return new WishlistItemRowBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for wishlist_item_row is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.wishlist_clear_all) {
            if (TAG_WISHLIST_CLEAR_ALL.equals(tag)) {
                return new WishlistClearAllBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for wishlist_clear_all is invalid. Received: " + tag);
        }
        // Ids other than these three give null rather than an exception.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (TAG_WISHLIST.equals(tag)) {
            return R.layout.wishlist;
        }
        if (TAG_WISHLIST_ITEM_ROW.equals(tag)) {
            return R.layout.wishlist_item_row;
        }
        if (TAG_WISHLIST_CLEAR_ALL.equals(tag)) {
            return R.layout.wishlist_clear_all;
        }
        // Any tag outside the table, null included, gives 0.
        return 0;
    }
}
