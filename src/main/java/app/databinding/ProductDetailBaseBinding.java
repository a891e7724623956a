/*
 * Holds the views of the product detail screen: add-to-cart buttons for single products and
 * product sets, two colour pickers, an error screen, three dividers, a carousel, product info,
 * promotions, ingredients, links, reviews and the scroll and frame containers around them. A
 * concrete subclass finds all twenty views and passes them to the constructor, which copies each
 * into a final public field so screen code can use them directly. The product-set view model sits
 * in a bindable field for the subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.productdetail.ProductSetViewModel;
import com.obvador.app.client.presentation.formselection.addtocart.ui.RbAddToCartButton;
import com.obvador.app.client.presentation.formselection.form.view.RbHexColourMelnoZaView;
import com.obvador.app.client.presentation.product.detail.view.RbCyraRoView;
import com.obvador.app.client.presentation.product.detail.view.RbIngredientsView;
import com.obvador.app.client.presentation.product.productset.addtobag.ui.RbAddToCartProductSetButton;
import com.obvador.app.client.presentation.product.promotion.ui.RbPromotionListView;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.formselection.form.picker.view.image.ui.PoqMelnoZaImageView;
import com.obvador.platform.view.formselection.form.text.ui.PoqFormSectionTextView;
import com.obvador.platform.view.product.info.poqdefault.ui.PoqProductInfoView;
import com.obvador.platform.view.product.link.ui.PoqLinkListSectionView;
import com.obvador.platform.view.product.review.ui.PoqReviewView;
import com.obvador.platform.view.productdetailcarousel.ui.PoqProductDetailCarouselView;

/**
 * Base binding for the product detail layout.
 */
public abstract class ProductDetailBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RbAddToCartButton addToCartButton;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final RbAddToCartProductSetButton addToCartProductSetButton;

    @NonNull
    public final PoqMelnoZaImageView colourPicker;

    @NonNull
    public final ErrorScreen errorScreen;

    @NonNull
    public final View topDivider;

    @NonNull
    public final RbCyraRoView cyraRoView;

    @NonNull
    public final RbHexColourMelnoZaView hexColourPicker;

    @NonNull
    public final View middleDivider;

    @NonNull
    public final PoqLinkListSectionView linkListSection;

    @NonNull
    public final PoqProductDetailCarouselView detailCarousel;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final PoqProductInfoView productInfoView;

    @NonNull
    public final RbPromotionListView promotionList;

    @NonNull
    public final RbIngredientsView ingredientsView;

    /**
     * Unlike most fields this is nullable, so callers must null-check it before use.
     */
    @Nullable
    public final PoqReviewView reviewView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * Nullable like reviewView, so it needs the same null check.
     */
    @Nullable
    public final PoqFormSectionTextView formSectionText;

    // variables
    @Bindable
    protected ProductSetViewModel viewModel;

    /**
     * The arguments map one-to-one onto the fields in declaration order. Swapping two parameters
     * of the same type, such as two of the three View dividers or the two LinearLayouts, would
     * still compile but would wire the wrong view.
     */
    protected ProductDetailBaseBinding(Object bindingComponent, View root, int localFieldCount
            , RbAddToCartButton addToCartButton
            , LinearLayout buttonLayout
            , RbAddToCartProductSetButton addToCartProductSetButton
            , PoqMelnoZaImageView colourPicker
            , ErrorScreen errorScreen
            , View topDivider
            , RbCyraRoView cyraRoView
            , RbHexColourMelnoZaView hexColourPicker
            , View middleDivider
            , PoqLinkListSectionView linkListSection
            , PoqProductDetailCarouselView detailCarousel
            , View bottomDivider
            , PoqProductInfoView productInfoView
            , RbPromotionListView promotionList
            , RbIngredientsView ingredientsView
            , PoqReviewView reviewView
            , FrameLayout contentFrame
            , NestedScrollView scrollView
            , LinearLayout bottomLayout
            , PoqFormSectionTextView formSectionText
    ) {
        // localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.addToCartButton = addToCartButton;
        this.buttonLayout = buttonLayout;
        this.addToCartProductSetButton = addToCartProductSetButton;
        this.colourPicker = colourPicker;
        this.errorScreen = errorScreen;
        this.topDivider = topDivider;
        this.cyraRoView = cyraRoView;
        this.hexColourPicker = hexColourPicker;
        this.middleDivider = middleDivider;
        this.linkListSection = linkListSection;
        this.detailCarousel = detailCarousel;
        this.bottomDivider = bottomDivider;
        this.productInfoView = productInfoView;
        this.promotionList = promotionList;
        this.ingredientsView = ingredientsView;
        this.reviewView = reviewView;
        this.contentFrame = contentFrame;
        this.scrollView = scrollView;
        this.bottomLayout = bottomLayout;
        this.formSectionText = formSectionText;
    }

}
