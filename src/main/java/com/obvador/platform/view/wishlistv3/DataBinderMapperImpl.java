/*
 * Resolves three wishlist layouts to their bindings by layout id and root tag, and maps each tag
 * back to its layout id. Each tag string is held once in a constant, so both directions compare
 * against the same value.
 */
package com.obvador.platform.view.wishlistv3;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.PoqWishlistViewBinding;
import app.databinding.ViewWishlistItemBinding;
import app.databinding.ViewWishlistNumberOfItemsBinding;
import wishlist.R;

/**
 * The mapper of the com.obvador.platform.view.wishlistv3 module: its binding layouts by layout id and by root tag
 * ("layout/NAME_0"): the wishlist v3 screen, its product rows and its count header. Layouts it
 * does not know get null (or 0), so the next mapper is asked.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_POQ_WISHLIST_VIEW = "layout/poq_wishlist_view_0";
    private static final String TAG_VIEW_WISHLIST_ITEM = "layout/view_wishlist_item_0";
    private static final String TAG_VIEW_WISHLIST_NUMBER_OF_ITEMS = "layout/view_wishlist_number_of_items_0";

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is read once and used both for the check and for the exception message.
        Object tag = view.getTag();
        if (layoutId == R.layout.poq_wishlist_view) {
            if (TAG_POQ_WISHLIST_VIEW.equals(tag)) {
                return new PoqWishlistViewBinding(component, view);
            }
            // A known id with a wrong or null tag throws instead of reaching the next mapper. For
            // example, id view_wishlist_item with tag "layout/view_wishlist_number_of_items_0"
            // fails here with that tag in the message.
            throw new IllegalArgumentException("The tag for poq_wishlist_view is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.view_wishlist_item) {
            if (TAG_VIEW_WISHLIST_ITEM.equals(tag)) {
                return new ViewWishlistItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_wishlist_item is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.view_wishlist_number_of_items) {
            if (TAG_VIEW_WISHLIST_NUMBER_OF_ITEMS.equals(tag)) {
                return new ViewWishlistNumberOfItemsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_wishlist_number_of_items is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The array form returns null for every id, so none of the three is resolved through it.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Tags are checked in the same order as the ids above. For example,
        // "layout/view_wishlist_item_0" gives R.layout.view_wishlist_item, and an unknown or null
        // tag gives 0.
        if (TAG_POQ_WISHLIST_VIEW.equals(tag)) {
            return R.layout.poq_wishlist_view;
        }
        if (TAG_VIEW_WISHLIST_ITEM.equals(tag)) {
            return R.layout.view_wishlist_item;
        }
        if (TAG_VIEW_WISHLIST_NUMBER_OF_ITEMS.equals(tag)) {
            return R.layout.view_wishlist_number_of_items;
        }
        return 0;
    }
}
