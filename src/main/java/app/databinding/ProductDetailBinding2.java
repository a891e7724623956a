/*
 * Base binding for a product detail layout. It holds final references to the layout's views,
 * including wishlist and favourite buttons, a gallery and its container, price views, a shimmer
 * frame, two placeholders, a share section, texts and images. It also holds one bindable
 * ProductSetViewModel. A concrete subclass finds the views, hands them to the protected
 * constructor in its fixed parameter order, and sets mViewModel before its bind pass reads it.
 * Nothing here observes data or touches the views; it only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.productdetail.ProductSetViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.obvador.app.platform.view.common.PlaceHolderView;
import com.obvador.core.ui.view.price.PoqPriceView;
import com.obvador.platform.favouriteview.view.PoqFavouriteView;
import com.obvador.platform.view.addtowishlistv3.ui.PoqAddToWishlistView;
import com.obvador.platform.view.product.gallery.productgallery.ui.PoqProductGalleryView;
import com.obvador.platform.view.product.share.ui.PoqShareSectionView;

public abstract class ProductDetailBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final PoqAddToWishlistView wishlistButton;
    @NonNull
    public final PoqFavouriteView favouriteButton;
    @NonNull
    public final ImageView image;
    @NonNull
    public final PoqProductGalleryView gallery;
    @NonNull
    public final FrameLayout galleryContainer;
    @NonNull
    public final LinearLayout detailsContainer;
    @NonNull
    public final PoqPriceView priceView;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView brandText;
    @NonNull
    public final ImageView wishlistBadge;
    @NonNull
    public final View divider;
    @NonNull
    public final PoqShareSectionView shareSection;
    @NonNull
    public final FrameLayout frame;
    /**
     * placeholderTop and placeholderBottom share the PlaceHolderView type and differ only by their
     * argument position, so swapping the two arguments swaps the fields without any compile error.
     */
    @NonNull
    public final PlaceHolderView placeholderTop;
    @NonNull
    public final PlaceHolderView placeholderBottom;
    @NonNull
    public final TextView titleText;
    /**
     * priceText is a plain TextView held next to the PoqPriceView in priceView; this class keeps
     * them as separate fields and does not link them.
     */
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final ImageView icon;
    // variables
    @Bindable
    protected ProductSetViewModel mViewModel;

    /**
     * The parameter list is positional, and several arguments share a type (FrameLayout,
     * LinearLayout, ImageView, TextView, PlaceHolderView). The compiler therefore cannot catch two
     * of them passed in the wrong order.
     */
    protected ProductDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , PoqAddToWishlistView wishlistButton
        , PoqFavouriteView favouriteButton
        , ImageView image
        , PoqProductGalleryView gallery
        , FrameLayout galleryContainer
        , LinearLayout detailsContainer
        , PoqPriceView priceView
        , ShimmerFrameLayout shimmerLayout
        , ConstraintLayout contentLayout
        , TextView brandText
        , ImageView wishlistBadge
        , View divider
        , PoqShareSectionView shareSection
        , FrameLayout frame
        , PlaceHolderView placeholderTop
        , PlaceHolderView placeholderBottom
        , TextView titleText
        , TextView priceText
        , ImageView badgeImage
        , LinearLayout footerContainer
        , ImageView icon
    ) {
        // The parent must be constructed first, as Java requires. Each assignment after it stores
        // the argument as given, with no null check despite the @NonNull fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.wishlistButton = wishlistButton;
        this.favouriteButton = favouriteButton;
        this.image = image;
        this.gallery = gallery;
        this.galleryContainer = galleryContainer;
        this.detailsContainer = detailsContainer;
        this.priceView = priceView;
        this.shimmerLayout = shimmerLayout;
        this.contentLayout = contentLayout;
        this.brandText = brandText;
        this.wishlistBadge = wishlistBadge;
        this.divider = divider;
        this.shareSection = shareSection;
        this.frame = frame;
        this.placeholderTop = placeholderTop;
        this.placeholderBottom = placeholderBottom;
        this.titleText = titleText;
        this.priceText = priceText;
        this.badgeImage = badgeImage;
        this.footerContainer = footerContainer;
        this.icon = icon;
    }
}
