package com.obvador.cart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Locale;

import app.BR;
import app.R;
import app.checkout6.CartSummaryViewModel;
import pricing.PricingViewState;

/**
 * Binding of view_checkout_panel (PoqCheckoutPanelView), variables viewModel and isEditMode: the
 * bag's unit count, its total (the sale price where the total is discounted) and the checkout
 * button, off while editing.
 */
public class ViewCheckoutPanelBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkout_panel_item_count, 1);
        sViewsWithIds.put(R.id.checkout_panel_total, 2);
        sViewsWithIds.put(R.id.checkout_panel_button, 3);
    }
    @NonNull
    public final TextView checkoutPanelItemCount;
    @NonNull
    public final TextView checkoutPanelTotal;
    @NonNull
    public final Button checkoutPanelButton;
    @Nullable
    private CartSummaryViewModel mViewModel;
    @Nullable
    private Boolean mIsEditMode;
    private boolean mDirty;

    public ViewCheckoutPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ViewCheckoutPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5);
        this.checkoutPanelItemCount = (TextView) bindings[1];
        this.checkoutPanelTotal = (TextView) bindings[2];
        this.checkoutPanelButton = (Button) bindings[3];
        this.checkoutPanelButton.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.refreshSummary();
            }
        });
        setRootTag(root);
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
            mViewModel = (CartSummaryViewModel) variable;
        } else if (variableId == BR.isEditMode) {
            mIsEditMode = (Boolean) variable;
        } else {
            return false;
        }
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        checkoutPanelButton.setEnabled(!safeUnbox(mIsEditMode));
        CartSummaryViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        PricingViewState formatter = viewModel.getFormatter();
        updateLiveDataRegistration(0, viewModel.getItemCount());
        updateLiveDataRegistration(1, formatter.getPrice());
        updateLiveDataRegistration(2, formatter.getSpecialPrice());
        updateLiveDataRegistration(3, formatter.getHasSpecialPrice());
        updateLiveDataRegistration(4, formatter.getCurrencySign());
        Integer count = viewModel.getItemCount().getValue();
        checkoutPanelItemCount.setText(getRoot().getResources().getString(R.string.cart_items_count, count == null ? 0 : count));
        Float total = safeUnbox(formatter.getHasSpecialPrice().getValue())
                ? formatter.getSpecialPrice().getValue() : formatter.getPrice().getValue();
        String sign = formatter.getCurrencySign().getValue();
        checkoutPanelTotal.setText(total == null ? null
                : (sign == null ? "" : sign) + String.format(Locale.UK, "%.2f", total));
    }
}
