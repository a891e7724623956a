/*
 * Holds references to the 23 views of a product item layout, plus a nullable
 * ProductDetailViewModel, for a subclass to bind. The constructor hands the binding component, the
 * root view and the number of observed local fields to ViewDataBinding. It then stores each view
 * once in a final field and writes nothing to any view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.presentation.product.RatingBarSvg;
import com.obvador.app.platform.view.common.ProductImageView;
import com.obvador.core.ui.view.price.PoqPriceView;
import product.ProductDetailViewModel;

public abstract class ProductItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView brandTextView;
    @NonNull
    public final ImageView stockIcon;
    @NonNull
    public final FrameLayout footerFrame;
    @NonNull
    public final LinearLayout labelsContainer;
    @NonNull
    public final FrameLayout wishlistContainer;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final TextView priceTextView;
    @NonNull
    public final ProductImageView productImageView;
    @NonNull
    public final ImageView promoIcon;
    @NonNull
    public final FrameLayout priceContainer;
    @NonNull
    public final PoqPriceView priceView;
    @NonNull
    public final RatingBarSvg ratingBar;
    @NonNull
    public final TextView reviewCountTextView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final LinearLayout ratingLayout;
    @NonNull
    public final LinearLayout ratingContainer;
    @NonNull
    public final FrameLayout imageContainer;
    @NonNull
    public final FrameLayout saleFrame;
    @NonNull
    public final FrameLayout badgeContainer;
    @NonNull
    public final FrameLayout badgeFrame;
    @NonNull
    public final ImageView wishlistIcon;

    /**
     * Nothing here assigns this field; a subclass sets it, and null is allowed.
     */
    @Nullable
    protected ProductDetailViewModel viewModel;

    /**
     * The parameter order differs from the field declaration order, and several parameters share
     * the types FrameLayout, TextView, ImageView or LinearLayout. A caller must pass views in
     * exactly this order, because swapping two of the same type still compiles but points a field
     * at the wrong view.
     */
    protected ProductItemBaseBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout badgeFrame, FrameLayout wishlistContainer, FrameLayout badgeContainer, ImageView stockIcon, FrameLayout footerFrame, TextView nameTextView, LinearLayout labelsContainer, TextView priceTextView, ProductImageView productImageView, LinearLayout ratingLayout, PoqPriceView priceView, AppCompatTextView brandTextView, TextView reviewCountTextView, TextView titleTextView, ConstraintLayout rootLayout, TextView subtitleTextView, FrameLayout priceContainer, LinearLayout ratingContainer, RatingBarSvg ratingBar, ImageView promoIcon, ImageView wishlistIcon, FrameLayout imageContainer, FrameLayout saleFrame) {
        // localFieldCount sets how many observable slots ViewDataBinding keeps for this binding.
        super(bindingComponent, view, localFieldCount);
        this.badgeFrame = badgeFrame;
        this.wishlistContainer = wishlistContainer;
        this.badgeContainer = badgeContainer;
        this.stockIcon = stockIcon;
        this.footerFrame = footerFrame;
        this.nameTextView = nameTextView;
        this.labelsContainer = labelsContainer;
        this.priceTextView = priceTextView;
        this.productImageView = productImageView;
        this.ratingLayout = ratingLayout;
        this.priceView = priceView;
        this.brandTextView = brandTextView;
        this.reviewCountTextView = reviewCountTextView;
        this.titleTextView = titleTextView;
        this.rootLayout = rootLayout;
        this.subtitleTextView = subtitleTextView;
        this.priceContainer = priceContainer;
        this.ratingContainer = ratingContainer;
        this.ratingBar = ratingBar;
        this.promoIcon = promoIcon;
        this.wishlistIcon = wishlistIcon;
        this.imageContainer = imageContainer;
        this.saleFrame = saleFrame;
    }
}
