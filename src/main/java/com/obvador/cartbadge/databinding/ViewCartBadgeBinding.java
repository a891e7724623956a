/*
 * Shows a bag icon with an item count taken from a CartBadgeViewModel. The count and badge-visible
 * LiveData are observed in slots 0 and 1. A change in either dirties the binding, and
 * executeBindings rewrites the count text and its visibility. The icon is looked up but nothing is
 * bound to it, so it stays as the layout sets it.
 */
package com.obvador.cartbadge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.R;
import app.cart.badge.CartBadgeViewModel;

/**
 * Binding of view_cart_badge (the toolbar's bag item, CartBadgeBinder), variable viewModel: the
 * bag icon and the count, shown while the view model says so.
 */
public class ViewCartBadgeBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The icon and count ids fill indices 1 and 2 of the mapped array that the constructor
        // reads.
        sViewsWithIds.put(R.id.cart_badge_icon, 1);
        sViewsWithIds.put(R.id.cart_badge_count, 2);
    }
    @NonNull
    public final ImageView cartBadgeIcon;
    @NonNull
    public final TextView cartBadgeCount;
    @Nullable
    private CartBadgeViewModel mViewModel;
    private boolean mDirty;

    public ViewCartBadgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewCartBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for count and 1 for badge visibility.
        super(bindingComponent, root, 2);
        this.cartBadgeIcon = (ImageView) bindings[1];
        this.cartBadgeCount = (TextView) bindings[2];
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
            mViewModel = (CartBadgeViewModel) variable;
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in either slot dirties the binding; returning true schedules the rebind.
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
        CartBadgeViewModel viewModel = mViewModel;
        if (viewModel == null) {
            // With no view model the count keeps its last bound text and visibility.
            return;
        }
        updateLiveDataRegistration(0, viewModel.getCount());
        updateLiveDataRegistration(1, viewModel.isBadgeVisible());
        // The text is rewritten on every pass, whether or not the count is visible.
        cartBadgeCount.setText(viewModel.getCount().getValue());
        // Visibility applies to the count only. A null value hides it, so it appears only once the
        // view model reports true.
        cartBadgeCount.setVisibility(safeUnbox(viewModel.isBadgeVisible().getValue()) ? View.VISIBLE : View.GONE);
    }
}
