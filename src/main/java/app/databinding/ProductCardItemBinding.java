/*
 * Fills a product card item's name and brand text from the product-card LiveData of its
 * WishlistTracker view model. setViewModel stores the tracker, marks a bit and requests a rebind,
 * and a new value in the observed LiveData marks another bit through onFieldChange.
 * executeBindings snapshots and clears the bits under the lock, moves the observer only when the
 * view model changed or on a full rebind, then rewrites both texts from the current card.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.application.BR;
import app.product.card.ProductCard;
import app.wishlist.WishlistTracker;

/**
 * Binding of product_card (a product carousel item, ProductCardViewHolder): the card's name and
 * brand from the view model's product card.
 * Dirty bits: 0x1 product card, 0x2 view model, 0x4 everything.
 */
public class ProductCardItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView brandView;
    // variables
    @Nullable
    protected WishlistTracker mViewModel;
    // values
    private long mDirtyFlags = -1L;

    public ProductCardItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProductCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, which holds the product-card LiveData.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.brandView = (TextView) bindings[2];
        this.brandView.setTag(null);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public WishlistTracker getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable WishlistTracker viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding's viewModel property about the new value; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((WishlistTracker) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so other ids return false and no rebind is requested.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WishlistTracker viewModel = mViewModel;
        // Read on every pass, even when only 0x1 is set, because the text update below needs the
        // LiveData's current value.
        LiveData<ProductCard> productCard = viewModel != null ? viewModel.getProductCard() : null;
        if ((dirtyFlags & 0x6L) != 0) {
            // A new view model (or a full rebind) moves the observer to its product card.
            updateLiveDataRegistration(0, productCard);
        }
        // 0x7 covers every bit: a new value, a new view model or a full rebind all refresh the
        // texts.
        if ((dirtyFlags & 0x7L) != 0) {
            ProductCard card = productCard != null ? productCard.getValue() : null;
            // A null view model, LiveData or value clears both texts rather than leaving the
            // previous card's name and brand in place.
            nameView.setText(card != null ? card.getName() : null);
            brandView.setText(card != null ? card.getBrand() : null);
        }
    }
}
