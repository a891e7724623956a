/*
 * Binds a cart row's views to a CartItemViewModel. setVariable stores the model, hands its
 * quantity selector model straight to the QuantitySelector, and marks the binding dirty.
 * executeBindings later registers the model's LiveData fields and copies their values into the
 * text views. A change in any registered LiveData comes back through onFieldChange, which marks
 * the binding dirty for the next pass. mDirty is only read and written inside synchronized blocks.
 */
package com.obvador.cart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.checkout.cart.ui.QuantitySelector;

import java.util.Locale;

import app.BR;
import app.R;
import app.checkout6.CartItemViewModel;
import app.checkout6.CartItemViewModelImpl;

/**
 * Binding of cart_item (CartItemViewHolder), variable viewModel: brand, title, size (the item's
 * subtitle), the line's total with the currency sign, and the quantity selector's controller.
 */
public class CartItemBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Puts each view id in a slot from 1 to 5, matching the casts in the private constructor;
        // the array from mapBindings is sized 6 so that index 5 fits.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cart_item_brand, 1);
        sViewsWithIds.put(R.id.cart_item_title, 2);
        sViewsWithIds.put(R.id.cart_item_size, 3);
        sViewsWithIds.put(R.id.cart_item_price, 4);
        sViewsWithIds.put(R.id.cart_item_quantity, 5);
    }
    @NonNull
    public final TextView cartItemBrand;
    @NonNull
    public final TextView cartItemTitle;
    @NonNull
    public final TextView cartItemSize;
    @NonNull
    public final TextView cartItemPrice;
    @NonNull
    public final QuantitySelector cartItemQuantity;
    @Nullable
    private CartItemViewModel mViewModel;
    private boolean mDirty;

    public CartItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable field slots, and executeBindings uses ids 0 to 4.
        super(bindingComponent, root, 5);
        this.cartItemBrand = (TextView) bindings[1];
        this.cartItemTitle = (TextView) bindings[2];
        this.cartItemSize = (TextView) bindings[3];
        this.cartItemPrice = (TextView) bindings[4];
        this.cartItemQuantity = (QuantitySelector) bindings[5];
        setRootTag(root);
        // Marks a new binding dirty so its first pass is scheduled; that pass returns early while
        // mViewModel is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.viewModel) {
            mViewModel = (CartItemViewModel) variable;
            // The quantity selector gets its model right away rather than in executeBindings, and
            // a null view model clears it.
            cartItemQuantity.setViewModel(mViewModel == null ? null : mViewModel.getQuantitySelectorViewModel());
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirty = true;
        }
        // Returning true for any field tells the base class to rebind; the whole row is redrawn,
        // not only the changed view.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the model is read, so a change reported during this pass marks the
            // binding dirty again and is not lost.
            mDirty = false;
        }
        CartItemViewModel viewModel = mViewModel;
        if (viewModel == null) {
            // With no view model the views keep their previous text.
            return;
        }
        // Each call ties a slot to the current model's LiveData and replaces what that slot
        // watched before, so a new view model takes over from the old one.
        updateLiveDataRegistration(0, viewModel.getBrand());
        updateLiveDataRegistration(1, viewModel.getTitle());
        updateLiveDataRegistration(2, viewModel.getTotalPrice());
        updateLiveDataRegistration(3, viewModel.getCurrencySign());
        cartItemBrand.setText(viewModel.getBrand().getValue());
        cartItemTitle.setText(viewModel.getTitle().getValue());
        // The client's row view model wraps the platform one.
        Object item = viewModel instanceof cart.CustomCartItemViewModel
                ? ((cart.CustomCartItemViewModel) viewModel).getViewModel() : viewModel;
        // Only a CartItemViewModelImpl, direct or wrapped, has a subtitle. For other models slot 4
        // is not re-registered and the size view keeps its earlier text.
        if (item instanceof CartItemViewModelImpl) {
            updateLiveDataRegistration(4, ((CartItemViewModelImpl) item).getSubtitle());
            cartItemSize.setText(((CartItemViewModelImpl) item).getSubtitle().getValue());
        }
        // With total 12.5 and sign "$" the text is "$12.50"; a null sign gives "12.50", and a null
        // total clears the price. Locale.UK keeps the decimal point a dot whatever the device
        // locale.
        Float total = viewModel.getTotalPrice().getValue();
        String sign = viewModel.getCurrencySign().getValue();
        cartItemPrice.setText(total == null ? null
                : (sign == null ? "" : sign) + String.format(Locale.UK, "%.2f", total));
    }
}
