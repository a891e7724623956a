/*
 * Puts a title string into the TextView that is the layout's root, and does nothing else. The
 * title only arrives through setVariable, and nothing is observed, so a rebind follows only
 * setVariable or invalidateAll.
 */
package com.obvador.cart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;

/**
 * Binding of promo_voucher (PromoVoucherViewHolder), variable title: the vouchers' title row.
 */
public class PromoVoucherBinding extends ViewDataBinding {

    @NonNull
    private final TextView rootView;
    @Nullable
    private String mTitle;
    private boolean mDirty;

    public PromoVoucherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No ids are mapped, so the array holds just the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private PromoVoucherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because the title is a plain string.
        super(bindingComponent, root, 0);
        this.rootView = (TextView) bindings[0];
        // Clears the layout tag that mapBindings read from the root; setRootTag then attaches this
        // binding to the root.
        this.rootView.setTag(null);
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
        if (variableId == BR.title) {
            mTitle = (String) variable;
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        // The layout's heading stays unless the item names one (VoucherTitleItem's title defaults to "").
        if (mTitle != null && !mTitle.isEmpty()) {
            // The view is only written here, so a null or empty title set after a non-empty one
            // leaves the earlier text showing.
            rootView.setText(mTitle);
        }
    }
}
