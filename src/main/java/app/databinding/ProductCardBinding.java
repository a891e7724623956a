/*
 * Binds a product card from fifteen LiveData values of a product view model: product image,
 * wishlist, stock and promo icons, brand, name, size badge, label, price and a rating block. Each
 * LiveData owns one dirty bit from 0x1 to 0x4000, setting the view model owns 0x8000, and a full
 * refresh owns 0x10000. Observer callbacks only set bits. executeBindings takes and clears the
 * mask, rereads just the LiveData whose own bit, the view-model bit or the refresh bit is set, and
 * then writes only the views tied to those bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.RatingBindingAdapters;
import adapters.TextBindingAdapters;
import app.banner5.BannerLayouts;
import com.obvador.app.client.presentation.product.RatingBarSvg;
import com.obvador.app.platform.view.common.ProductImageView;
import com.obvador.core.ui.view.price.PoqPriceView;
import com.obvador.core.ui.view.price.PriceBindingAdapters;
import com.revolutionbeauty.revolutionbeauty.R;
import app.ui.extensions.ViewExtensionsKt;
import app.models.Price;
import product.ProductDetailViewModel;
import ui.review.UiReview;

public class ProductCardBinding extends ProductItemBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no expressions; they take slots 16 to 23 and are only
        // passed to the superclass, while slots 1 to 15 receive bound values below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_image_view_container, 16);
        sViewsWithIds.put(R.id.top_end_container, 17);
        sViewsWithIds.put(R.id.image_bottom_start_container, 18);
        sViewsWithIds.put(R.id.product_card_bottom_container, 19);
        sViewsWithIds.put(R.id.below_title_container, 20);
        sViewsWithIds.put(R.id.center_container, 21);
        sViewsWithIds.put(R.id.bottom_container, 22);
        sViewsWithIds.put(R.id.under_container, 23);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout3;
    // values
    private long mDirtyFlags = -1L;

    public ProductCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: 0 is the root layout, 1 to 15 are views that receive values, and 16 to 23 are
        // the id-only containers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ProductCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable local fields, one per LiveData registered in
        // executeBindings; the view arguments follow the superclass constructor's order, not slot
        // order.
        super(bindingComponent, root, 15
                , (android.widget.FrameLayout) bindings[20]
                , (android.widget.FrameLayout) bindings[22]
                , (android.widget.FrameLayout) bindings[21]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[18]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[7]
                , (ProductImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[14]
                , (PoqPriceView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.TextView) bindings[10]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[11]
                , (RatingBarSvg) bindings[12]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.FrameLayout) bindings[17]
                , (android.widget.FrameLayout) bindings[23]
        );
        // Each bound view's tag is cleared once it has been mapped into its slot.
        this.wishlistIcon.setTag(null);
        this.rootLayout3 = (LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.nameTextView.setTag(null);
        this.reviewCountTextView.setTag(null);
        this.productImageView.setTag(null);
        this.labelsContainer.setTag(null);
        this.priceView.setTag(null);
        this.brandTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.priceTextView.setTag(null);
        this.badgeFrame.setTag(null);
        this.ratingLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.stockIcon.setTag(null);
        this.promoIcon.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with the refresh bit, so the first pass reads and
        // applies every value.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the refresh bit left by the constructor; there
        // are no included bindings to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10000 is part of every section mask in executeBindings, so a full refresh rereads
            // all fifteen LiveData and rewrites every bound view.
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings, which fix
        // what each slot observes; for example, slot 2 holds getWishlistImageUrl().
        switch (localFieldId) {
        case 0 :
            return onChangeModelVisible((LiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeModelRating((LiveData<UiReview>) object, fieldId);
        case 2 :
            return onChangeModelTitle((LiveData<String>) object, fieldId);
        case 3 :
            return onChangeModelSubtitle((LiveData<String>) object, fieldId);
        case 4 :
            return onChangeModelBadge((LiveData<String>) object, fieldId);
        case 5 :
            return onChangeModelPrice((LiveData<String>) object, fieldId);
        case 6 :
            return onChangeModelDescription((LiveData<String>) object, fieldId);
        case 7 :
            return onChangeModelLabel((LiveData<String>) object, fieldId);
        case 8 :
            return onChangeModelCaption((LiveData<String>) object, fieldId);
        case 9 :
            return onChangeModelFavorite((LiveData<Boolean>) object, fieldId);
        case 10 :
            return onChangeModelSku((LiveData<String>) object, fieldId);
        case 11 :
            return onChangeModelStock((LiveData<String>) object, fieldId);
        case 12 :
            return onChangeModelPriceValue((LiveData<Price>) object, fieldId);
        case 13 :
            return onChangeModelName((LiveData<String>) object, fieldId);
        case 14 :
            return onChangeModelSoldOut((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVisible(LiveData<Boolean> modelVisible, int fieldId) {
        // Every handler follows this pattern: field id 0 sets the slot's bit (slot n gives 1 << n,
        // e.g. slot 5 gives 0x20) and returns true, and other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRating(LiveData<UiReview> modelRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(LiveData<String> modelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitle(LiveData<String> modelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBadge(LiveData<String> modelBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPrice(LiveData<String> modelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDescription(LiveData<String> modelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLabel(LiveData<String> modelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCaption(LiveData<String> modelCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFavorite(LiveData<Boolean> modelFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSku(LiveData<String> modelSku, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStock(LiveData<String> modelStock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPriceValue(LiveData<Price> modelPriceValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(LiveData<String> modelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSoldOut(LiveData<Boolean> modelSoldOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Slot 14 gives 0x4000, the highest LiveData bit; 0x8000 is used by setViewModel.
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ProductDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Setting a view model, even the same one or null, sets 0x8000. Every section mask
            // includes that bit, so all fifteen slots are registered again against the new model.
            mDirtyFlags |= 0x8000L;
        }
        // 10 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        }
        else {
            // Any other variable id returns false and changes nothing.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set by callbacks during this pass schedule
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductDetailViewModel viewModel = this.viewModel;
        // These defaults reach the views when there is no view model or a LiveData holds null:
        // false, null or 0.
        boolean subtitleVisible = false;
        String reviewCountText = null;
        String ratingContentDescription = null;
        float averageRating = 0f;
        String wishlistImageUrl = null;
        boolean wishlistIconVisible = false;
        String promoImageUrl = null;
        boolean promoIconVisible = false;
        String stockImageUrl = null;
        boolean stockIconVisible = false;
        String badgeBackgroundColor = null;
        String brand = null;
        boolean brandVisible = false;
        String label = null;
        String imageUrl = null;
        boolean ratingVisible = false;
        String size = null;
        boolean sizeVisible = false;
        String sizeTextColor = null;
        Price price = null;
        boolean priceVisible = false;
        String name = null;
        boolean labelsVisible = false;

        // 0x1ffff is the union of all seventeen bits, so the read phase is skipped only when the
        // mask is empty.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // Each section mask is its own LiveData bit plus 0x8000 and 0x10000. For example, a
            // subtitle-visibility change sets 0x1, which matches 0x18001, so only this block and
            // the subtitle visibility write run.
            if ((dirtyFlags & 0x18001L) != 0) {
                LiveData<Boolean> modelVisible = null;
                if (viewModel != null) {
                    modelVisible = viewModel.getSubtitleVisible();
                }
                // Registering each time points the slot at the current view model's LiveData, or
                // clears it when the view model is null.
                updateLiveDataRegistration(0, modelVisible);
                // A null Boolean unboxes to false, which hides the subtitle.
                subtitleVisible = ViewDataBinding.safeUnbox(modelVisible != null ? modelVisible.getValue() : null);
            }

            if ((dirtyFlags & 0x18002L) != 0) {
                LiveData<UiReview> modelRating = null;
                if (viewModel != null) {
                    modelRating = viewModel.getReview();
                }
                // Slot 1 observes the review; any change rebuilds the rating, the count text and
                // the content description together.
                updateLiveDataRegistration(1, modelRating);
                UiReview review = null;
                if (modelRating != null) {
                    review = modelRating.getValue();
                }
                // With no review, a count of 0 and an average of 0f are used, and the texts below
                // are still built from them.
                int reviewCount = 0;
                if (review != null) {
                    averageRating = review.getAverageRating();
                    reviewCount = review.getReviewCount();
                }
                nameTextView.getResources().getQuantityString(R.plurals.pdp_review, reviewCount, Integer.valueOf(reviewCount));
                // getQuantityString picks the plural form by reviewCount and also formats the text
                // with that same count.
                reviewCountText = nameTextView.getResources().getQuantityString(R.plurals.pdp_review, reviewCount, Integer.valueOf(reviewCount));
                // The format arguments are the average as a float, then the count as an int.
                ratingContentDescription = ratingLayout.getResources().getString(R.string.content_description_average_review_rating, Float.valueOf(averageRating), Integer.valueOf(reviewCount));
            }

            if ((dirtyFlags & 0x18004L) != 0) {
                LiveData<String> modelTitle = null;
                if (viewModel != null) {
                    modelTitle = viewModel.getWishlistImageUrl();
                }
                updateLiveDataRegistration(2, modelTitle);
                if (modelTitle != null) {
                    wishlistImageUrl = modelTitle.getValue();
                }
                // The wishlist icon is visible whenever the URL is non-null, so an empty string
                // still counts as visible.
                wishlistIconVisible = wishlistImageUrl != null;
            }

            if ((dirtyFlags & 0x18008L) != 0) {
                LiveData<String> modelSubtitle = null;
                if (viewModel != null) {
                    modelSubtitle = viewModel.getPromoImageUrl();
                }
                updateLiveDataRegistration(3, modelSubtitle);
                if (modelSubtitle != null) {
                    promoImageUrl = modelSubtitle.getValue();
                }
                promoIconVisible = promoImageUrl != null;
            }

            if ((dirtyFlags & 0x18010L) != 0) {
                LiveData<String> modelBadge = null;
                if (viewModel != null) {
                    modelBadge = viewModel.getStockImageUrl();
                }
                updateLiveDataRegistration(4, modelBadge);
                if (modelBadge != null) {
                    stockImageUrl = modelBadge.getValue();
                }
                // The same rule applies to the stock icon: a non-null URL means visible.
                stockIconVisible = stockImageUrl != null;
            }

            if ((dirtyFlags & 0x18020L) != 0) {
                LiveData<String> modelPrice = null;
                if (viewModel != null) {
                    modelPrice = viewModel.getBadgeBackgroundColor();
                }
                updateLiveDataRegistration(5, modelPrice);
                if (modelPrice != null) {
                    // The badge colour is only stored here; it is applied to the badge frame in
                    // the write phase.
                    badgeBackgroundColor = modelPrice.getValue();
                }
            }

            if ((dirtyFlags & 0x18040L) != 0) {
                LiveData<String> modelDescription = null;
                if (viewModel != null) {
                    modelDescription = viewModel.getBrand();
                }
                updateLiveDataRegistration(6, modelDescription);
                if (modelDescription != null) {
                    brand = modelDescription.getValue();
                }
                // a missing brand still counts as visible, only an empty one hides the view
                boolean brandEmpty = brand != null ? brand.isEmpty() : false;
                brandVisible = !brandEmpty;
            }

            if ((dirtyFlags & 0x18080L) != 0) {
                LiveData<String> modelLabel = null;
                if (viewModel != null) {
                    modelLabel = viewModel.getLabel();
                }
                updateLiveDataRegistration(7, modelLabel);
                if (modelLabel != null) {
                    // The label has no visibility flag of its own; labelsContainer's visibility
                    // comes from slot 14.
                    label = modelLabel.getValue();
                }
            }

            if ((dirtyFlags & 0x18100L) != 0) {
                LiveData<String> modelCaption = null;
                if (viewModel != null) {
                    modelCaption = viewModel.getImageUrl();
                }
                updateLiveDataRegistration(8, modelCaption);
                if (modelCaption != null) {
                    imageUrl = modelCaption.getValue();
                }
            }

            if ((dirtyFlags & 0x18200L) != 0) {
                LiveData<Boolean> modelFavorite = null;
                if (viewModel != null) {
                    modelFavorite = viewModel.getRatingVisible();
                }
                updateLiveDataRegistration(9, modelFavorite);
                ratingVisible = ViewDataBinding.safeUnbox(modelFavorite != null ? modelFavorite.getValue() : null);
            }

            if ((dirtyFlags & 0x18400L) != 0) {
                LiveData<String> modelSku = null;
                if (viewModel != null) {
                    modelSku = viewModel.getSize();
                }
                updateLiveDataRegistration(10, modelSku);
                if (modelSku != null) {
                    size = modelSku.getValue();
                }
                // A non-null size shows the badge frame, while the size text itself goes into
                // priceTextView.
                sizeVisible = size != null;
            }

            if ((dirtyFlags & 0x18800L) != 0) {
                LiveData<String> modelStock = null;
                if (viewModel != null) {
                    modelStock = viewModel.getSizeTextColor();
                }
                updateLiveDataRegistration(11, modelStock);
                if (modelStock != null) {
                    sizeTextColor = modelStock.getValue();
                }
            }

            if ((dirtyFlags & 0x19000L) != 0) {
                LiveData<Price> modelPriceValue = null;
                if (viewModel != null) {
                    modelPriceValue = viewModel.getPrice();
                }
                updateLiveDataRegistration(12, modelPriceValue);
                if (modelPriceValue != null) {
                    price = modelPriceValue.getValue();
                }
                // A null Price hides the price view, and the null is still passed to setPrice.
                priceVisible = price != null;
            }

            // For example, a name change sets 0x2000, which matches 0x1a000, so only this read
            // block and the titleTextView write run.
            if ((dirtyFlags & 0x1a000L) != 0) {
                LiveData<String> modelName = null;
                if (viewModel != null) {
                    modelName = viewModel.getName();
                }
                updateLiveDataRegistration(13, modelName);
                if (modelName != null) {
                    name = modelName.getValue();
                }
            }

            if ((dirtyFlags & 0x1c000L) != 0) {
                LiveData<Boolean> modelSoldOut = null;
                if (viewModel != null) {
                    modelSoldOut = viewModel.getLabelsVisible();
                }
                updateLiveDataRegistration(14, modelSoldOut);
                // Slot 14 reads getLabelsVisible() and controls labelsContainer; a null value
                // hides it.
                labelsVisible = ViewDataBinding.safeUnbox(modelSoldOut != null ? modelSoldOut.getValue() : null);
            }
        }

        // Write phase: each block reuses its read block's mask, so a view is written only when the
        // values it shows were reread in this pass.
        if ((dirtyFlags & 0x18004L) != 0) {
            ViewExtensionsKt.setVisible(wishlistIcon, wishlistIconVisible);
            // loadImage and bindBannerImage receive the same URL, including null when the icon is
            // hidden.
            ViewExtensionsKt.loadImage(wishlistIcon, wishlistImageUrl, null, null, Boolean.TRUE, null, null, null, null);
            // The wishlist and promo icons pass null as the last argument, while the stock icon
            // passes Boolean.TRUE.
            BannerLayouts.bindBannerImage(wishlistIcon, wishlistImageUrl, null);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // nameTextView shows the formatted review count text.
            TextBindingAdapters.setText(nameTextView, reviewCountText);
            RatingBindingAdapters.setRating(ratingBar, averageRating);
            // The content description is set only when the build SDK level is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                ratingLayout.setContentDescription(ratingContentDescription);
            }
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            // The label string is written into reviewCountTextView.
            TextBindingAdapters.setText(reviewCountTextView, label);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // The product image URL, null included, goes to loadImage with Boolean.TRUE as the
            // fifth argument, as for the icons.
            ViewExtensionsKt.loadImage(productImageView, imageUrl, null, null, Boolean.TRUE, null, null, null, null);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            ViewExtensionsKt.setVisible(labelsContainer, labelsVisible);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            ViewExtensionsKt.setVisible(priceView, priceVisible);
            PriceBindingAdapters.setPrice(priceView, price);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            ViewExtensionsKt.setVisible(brandTextView, brandVisible);
            TextBindingAdapters.setText(brandTextView, brand);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // The product name is written into titleTextView.
            TextBindingAdapters.setText(titleTextView, name);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // Only visibility is bound for the subtitle; its text is not set in this binding.
            ViewExtensionsKt.setVisible(subtitleTextView, subtitleVisible);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            // Size text and badge visibility share bit 0x400, while the text colour (0x800) and
            // the badge background (0x20) use separate bits and can update on their own.
            TextBindingAdapters.setText(priceTextView, size);
            ViewExtensionsKt.setVisible(badgeFrame, sizeVisible);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            BannerLayouts.setTextColorFromHex(priceTextView, sizeTextColor);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            BannerLayouts.setBackgroundColorFromHex(badgeFrame, badgeBackgroundColor);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            ViewExtensionsKt.setVisible(ratingLayout, ratingVisible);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            ViewExtensionsKt.setVisible(stockIcon, stockIconVisible);
            ViewExtensionsKt.loadImage(stockIcon, stockImageUrl, null, null, Boolean.TRUE, null, null, null, null);
            // Unlike the wishlist and promo icons, the stock icon passes Boolean.TRUE as the last
            // argument.
            BannerLayouts.bindBannerImage(stockIcon, stockImageUrl, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            ViewExtensionsKt.setVisible(promoIcon, promoIconVisible);
            ViewExtensionsKt.loadImage(promoIcon, promoImageUrl, null, null, Boolean.TRUE, null, null, null, null);
            BannerLayouts.bindBannerImage(promoIcon, promoImageUrl, null);
        }
    }
}
