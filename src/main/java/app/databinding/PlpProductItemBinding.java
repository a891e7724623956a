/*
 * Binds a product-list card to a ProductPageViewModelContract: the title and price texts, the
 * colour-swatch row, the promotion bar and a click listener on the card. Seven observable slots
 * feed mDirtyFlags through onFieldChange. Slots 0 and 1 have their own bits, while the five colour
 * and promotion slots share bit 0x10. executeBindings clears the flags under the lock, moves
 * registrations and the click listener when the model or full bit is set, then refreshes only the
 * view groups whose mask matches. The promotion data needs the concrete ProductPageViewModel,
 * while the other parts work with any implementation of the contract.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.application.BR;
import app.colorswatches.ColorSwatchesSelection;
import app.productpage.ProductPageViewModel;
import app.productpage.ProductPageViewModelContract;
import app.rewards.Product;
import com.obvador.app.platform.view.product.plp.PlpColorsView;
import com.obvador.app.platform.view.product.thumbnail.PoqExpandablePromotionBar;

/**
 * Binding of plp_product_item (a card of the legacy product list, ProductViewHolder): the
 * product's title and price, its colours row and promotion bar, and a click on the card that
 * opens the product.
 * Dirty bits: 0x1 title, 0x2 price, 0x4 view model, 0x8 everything, 0x10 colours and promotion.
 */
public class PlpProductItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final PlpColorsView colorsView;
    @NonNull
    public final PoqExpandablePromotionBar promotionBar;
    // variables
    @Nullable
    protected ProductPageViewModelContract mViewModel;
    // listeners
    private final View.OnClickListener clickListener = view -> {
        // The view model is read at click time; with none the click does nothing.
        ProductPageViewModelContract viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.refreshProduct();
        }
    };
    // values
    private long mDirtyFlags = -1L;

    public PlpProductItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five mapped views: the root, title, price, colours row and promotion bar, at indexes 0
        // to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PlpProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, 0 to 6, in the order they are registered in executeBindings.
        super(bindingComponent, root, 7);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.priceView = (TextView) bindings[2];
        this.priceView.setTag(null);
        this.colorsView = (PlpColorsView) bindings[3];
        this.colorsView.setTag(null);
        this.promotionBar = (PoqExpandablePromotionBar) bindings[4];
        this.promotionBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full bit 0x8. Every mask in executeBindings includes it, so all parts
            // are rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Nullable
    public ProductPageViewModelContract getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable ProductPageViewModelContract viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ProductPageViewModelContract) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (localFieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Slots 2 to 6 (swatches, swatch visibility, the two colour flags and the product) all
        // share bit 0x10, so a change in any of them redraws the whole colours row and promotion
        // bar.
        if (localFieldId >= 2 && localFieldId <= 6) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductPageViewModelContract viewModel = mViewModel;
        // Every observable is fetched on every pass so that each branch below sees the current
        // model's fields. A null model yields nulls, and nulls unregister their slots.
        ObservableField<String> title = viewModel != null ? viewModel.getTitle() : null;
        ObservableField<String> price = viewModel != null ? viewModel.getPriceLiveData() : null;
        ObservableField<ColorSwatchesSelection> swatches = viewModel != null ? viewModel.getColorSwatches() : null;
        ObservableBoolean swatchesVisible = viewModel != null ? viewModel.getSwatchesVisible() : null;
        // The view model's colour flags: priceVisible holds "has colours", favouriteVisible "more
        // colours than the swatches show".
        ObservableBoolean hasColors = viewModel != null ? viewModel.getPriceVisible() : null;
        ObservableBoolean moreThanMax = viewModel != null ? viewModel.getFavouriteVisible() : null;
        // The promotion comes from the bound product, which the page view model holds.
        ObservableField<Product> product = viewModel instanceof ProductPageViewModel ? ((ProductPageViewModel) viewModel).getProductLiveData() : null;
        // 0xc is the model bit or the full bit.
        if ((dirtyFlags & 0xcL) != 0) {
            // A new view model (or a full rebind) moves the observers to its fields.
            updateRegistration(0, title);
            updateRegistration(1, price);
            updateRegistration(2, swatches);
            updateRegistration(3, swatchesVisible);
            updateRegistration(4, hasColors);
            updateRegistration(5, moreThanMax);
            updateRegistration(6, product);
            // The card is clickable only while a model is bound. Passing null removes the
            // listener.
            rootLayout.setOnClickListener(viewModel != null ? clickListener : null);
            promotionBar.setViewModel(viewModel != null ? viewModel.getPromotionViewModel() : null);
        }
        // 0x1c is model, full, or any colour or promotion slot. For example, a price change alone
        // (0x2) gives 0x2 & 0x1c = 0 and skips this block.
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null selection is not pushed, so the row keeps whatever selection it had before.
            if (swatches != null && swatches.get() != null) {
                colorsView.setColorSwatchesSelection(swatches.get());
            }
            // Each flag reads as false when its observable, or the model, is missing.
            colorsView.setHasColorSwatches(swatchesVisible != null && swatchesVisible.get());
            colorsView.setHasMoreColors(hasColors != null && hasColors.get());
            colorsView.setHasMoreThanMaxNumberOfColors(moreThanMax != null && moreThanMax.get());
            Product bound = product != null ? product.get() : null;
            promotionBar.setBadge(bound != null && bound.isBadge());
            promotionBar.setPromotion(bound != null ? bound.getPromotion() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            titleView.setText(title != null ? title.get() : null);
        }
        // 0xe is price, model or full. With a price change alone (0x2), only this branch runs.
        if ((dirtyFlags & 0xeL) != 0) {
            priceView.setText(price != null ? price.get() : null);
        }
    }
}
