/*
 * Maps the product-detail layouts for data binding, by layout id plus root tag and by tag alone.
 * The layouts are the gallery, its two image item layouts, the full-screen gallery, the share icon
 * and the review detail view. Any pair it does not know gets null, and any tag it does not know
 * gets 0.
 */
package com.obvador.platform.view.product.detail;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ProductGalleryBinding;
import app.databinding.GalleryImageItemBinding;
import app.databinding.ItemGalleryImageBinding;
import app.databinding.ViewPoqFullScreenGalleryBinding;
import app.databinding.ShareIconViewBinding;
import com.revolutionbeauty.revolutionbeauty.R;

/**
 * The mapper of the com.obvador.platform.view.product.detail module: its binding layouts by layout id and by root tag
 * ("layout/NAME_0"). A layout it doesn't know goes to the
 * next mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public DataBinderMapperImpl() {
    }

    /**
     * Both the id and the tag must name the same layout. For example, the product_gallery id with
     * the tag "layout/gallery_image_item_0" matches no branch and returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.product_gallery && "layout/product_gallery_0".equals(view.getTag())) {
            return new ProductGalleryBinding(component, view);
        }
        // gallery_image_item and item_gallery_image are separate layouts, each with its own tag
        // and binding class.
        if (layoutId == R.layout.gallery_image_item && "layout/gallery_image_item_0".equals(view.getTag())) {
            return new GalleryImageItemBinding(component, view);
        }
        if (layoutId == R.layout.item_gallery_image && "layout/item_gallery_image_0".equals(view.getTag())) {
            return new ItemGalleryImageBinding(component, view);
        }
        if (layoutId == R.layout.view_poq_full_screen_gallery && "layout/view_poq_full_screen_gallery_0".equals(view.getTag())) {
            return new ViewPoqFullScreenGalleryBinding(component, view);
        }
        if (layoutId == R.layout.share_icon_view && "layout/share_icon_view_0".equals(view.getTag())) {
            return new ShareIconViewBinding(component, view);
        }
        if (layoutId == R.layout.review_detail_view && "layout/review_detail_view_0".equals(view.getTag())) {
            return new app.databinding.ReviewDetailViewBinding(component, view);
        }
        // Reached for every id not listed above, and for a listed id whose root tag differs from
        // "layout/NAME_0".
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The multi-root variant returns null for every id.
        return null;
    }

    /**
     * The reverse lookup covers the same six layouts as the lookup above.
     */
    @Override
    public int getLayoutId(String tag) {
        if ("layout/product_gallery_0".equals(tag)) {
            return R.layout.product_gallery;
        }
        if ("layout/gallery_image_item_0".equals(tag)) {
            return R.layout.gallery_image_item;
        }
        if ("layout/item_gallery_image_0".equals(tag)) {
            return R.layout.item_gallery_image;
        }
        if ("layout/view_poq_full_screen_gallery_0".equals(tag)) {
            return R.layout.view_poq_full_screen_gallery;
        }
        if ("layout/share_icon_view_0".equals(tag)) {
            return R.layout.share_icon_view;
        }
        if ("layout/review_detail_view_0".equals(tag)) {
            return R.layout.review_detail_view;
        }
        // 0 stands for an unknown or null tag, since no resource id is 0.
        return 0;
    }
}
