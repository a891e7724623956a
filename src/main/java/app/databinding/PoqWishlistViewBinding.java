/*
 * Shows or hides the wishlist layout's empty and error views from two Boolean LiveData of the
 * wishlist view model. setWishlistViewModel stores the view model, marks a bit and requests a
 * rebind, and onFieldChange marks a bit whenever an observed LiveData changes. executeBindings
 * snapshots and clears the bits, re-registers both observers only when the view model changed or
 * everything was invalidated, then sets both visibilities from the current values.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import wishlist.BR;
import wishlist.ui2.WishlistViewModel;

/**
 * Binding of poq_wishlist_view (PoqWishlistView, the wishlist v3 screen): the empty state shows
 * while the list holds no saved product, the error state while the first page has failed.
 * Dirty bits: 0x1 empty state, 0x2 retryable, 0x4 view model, 0x8 everything.
 */
public class PoqWishlistViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View emptyScreen;
    @NonNull
    public final View errorScreen;
    // variables
    @Nullable
    private WishlistViewModel mWishlistViewModel;
    // values
    private long mDirtyFlags = -1L;

    public PoqWishlistViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private PoqWishlistViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 holds the empty-state LiveData and 1 holds the retryable one.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.emptyScreen = (View) bindings[1];
        this.emptyScreen.setTag(null);
        this.errorScreen = (View) bindings[2];
        this.errorScreen.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.wishlistViewModel == variableId) {
            setWishlistViewModel((WishlistViewModel) variable);
            return true;
        }
        return false;
    }

    public void setWishlistViewModel(@Nullable WishlistViewModel wishlistViewModel) {
        this.mWishlistViewModel = wishlistViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.wishlistViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Every slot other than 0 maps to 0x2, and the method always returns true, so any
            // observed change schedules a rebind.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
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
        WishlistViewModel viewModel = mWishlistViewModel;
        // With no view model the views keep their current visibility; the bits are already
        // cleared, so the next bind comes from setWishlistViewModel setting 0x4 again or from a
        // later change.
        if (viewModel == null || dirtyFlags == 0) {
            return;
        }
        LiveData<Boolean> emptyState = viewModel.getEmptyState();
        LiveData<Boolean> retryable = viewModel.isRetryable();
        // 0xC is 0x4 | 0x8: a value change alone (0x1 or 0x2) keeps the existing observers and
        // only refreshes the visibilities below.
        if ((dirtyFlags & 0xCL) != 0) {
            updateLiveDataRegistration(0, emptyState);
            updateLiveDataRegistration(1, retryable);
        }
        // Both views are set on every pass that gets this far, and null or false hides a view;
        // e.g. emptyState TRUE with retryable false shows only the empty view.
        emptyScreen.setVisibility(Boolean.TRUE.equals(emptyState.getValue()) ? View.VISIBLE : View.GONE);
        errorScreen.setVisibility(Boolean.TRUE.equals(retryable.getValue()) ? View.VISIBLE : View.GONE);
    }
}
