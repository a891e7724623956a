/*
 * Shows an applied voucher code and its delete button, both driven by a DeleteVoucherViewModel.
 * The button's listener is attached once in the constructor and reads the view model when clicked,
 * so a later setVariable redirects clicks without a new listener. Changes in the observed title or
 * canDelete LiveData dirty the binding. executeBindings then registers both in slots 0 and 1 and
 * writes their current values to the views.
 */
package com.obvador.cart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.R;
import app.checkout6.DeleteVoucherViewModel;

/**
 * Binding of simple_voucher (SimpleVoucherViewHolder), variable viewModel: the applied code and its
 * remove button, shown while the voucher can be deleted.
 */
public class SimpleVoucherBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.voucher_title, 1);
        sViewsWithIds.put(R.id.voucher_delete, 2);
    }
    @NonNull
    public final TextView voucherTitle;
    @NonNull
    public final Button voucherDelete;
    @Nullable
    private DeleteVoucherViewModel mViewModel;
    private boolean mDirty;

    public SimpleVoucherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SimpleVoucherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the voucher title and 1 for canDelete.
        super(bindingComponent, root, 2);
        this.voucherTitle = (TextView) bindings[1];
        this.voucherDelete = (Button) bindings[2];
        // A click before a view model is set, or after it is set to null, does nothing.
        this.voucherDelete.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.deleteVoucher();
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
            mViewModel = (DeleteVoucherViewModel) variable;
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in either slot dirties the whole binding; returning true makes the base class
        // schedule the rebind.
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
        DeleteVoucherViewModel viewModel = mViewModel;
        if (viewModel == null) {
            // With no view model the views keep whatever was last bound.
            return;
        }
        updateLiveDataRegistration(0, viewModel.getVoucherTitle());
        updateLiveDataRegistration(1, viewModel.getCanDelete());
        // A null title gives the TextView empty text.
        voucherTitle.setText(viewModel.getVoucherTitle().getValue());
        // A null canDelete unboxes to false, so the button is GONE until the value is true.
        voucherDelete.setVisibility(safeUnbox(viewModel.getCanDelete().getValue()) ? View.VISIBLE : View.GONE);
    }
}
