/*
 * Drives a minus, value and plus quantity control from a QuantityController. The two button
 * listeners call decrement or increment on whichever controller is set at click time. The
 * controller's LiveData then change, onFieldChange dirties the binding, and executeBindings writes
 * the new quantity and the minus button's enabled state. Only quantity and canDecrease are
 * observed, and this binding never disables the plus button.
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
import app.checkout6.QuantityController;

/**
 * Binding of view_quantity_selector (QuantitySelector), variable viewModel: minus (on while the
 * quantity can go down), the quantity and plus.
 */
public class ViewQuantitySelectorBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The three ids fill indices 1 to 3 of the mapped array; index 0 is the root, which is why
        // mapBindings is told 4.
        sViewsWithIds.put(R.id.quantity_decrease, 1);
        sViewsWithIds.put(R.id.quantity_value, 2);
        sViewsWithIds.put(R.id.quantity_increase, 3);
    }
    @NonNull
    public final Button quantityDecrease;
    @NonNull
    public final TextView quantityValue;
    @NonNull
    public final Button quantityIncrease;
    @Nullable
    private QuantityController mViewModel;
    private boolean mDirty;

    public ViewQuantitySelectorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ViewQuantitySelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for quantity and 1 for canDecrease.
        super(bindingComponent, root, 2);
        this.quantityDecrease = (Button) bindings[1];
        this.quantityValue = (TextView) bindings[2];
        this.quantityIncrease = (Button) bindings[3];
        // With no controller set, both buttons' clicks do nothing.
        this.quantityDecrease.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.decrement();
            }
        });
        this.quantityIncrease.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.increment();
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
            mViewModel = (QuantityController) variable;
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in either slot dirties the whole binding; returning true schedules the rebind.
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
        QuantityController viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        updateLiveDataRegistration(0, viewModel.getQuantity());
        updateLiveDataRegistration(1, viewModel.getCanDecrease());
        Integer quantity = viewModel.getQuantity().getValue();
        // A quantity of 3 shows as "3". A null quantity clears the text, which String.valueOf on a
        // null Integer would instead render as "null".
        quantityValue.setText(quantity == null ? null : String.valueOf(quantity));
        // A null canDecrease counts as false, so minus stays disabled until the controller reports
        // true.
        quantityDecrease.setEnabled(safeUnbox(viewModel.getCanDecrease().getValue()));
    }
}
