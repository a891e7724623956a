/*
 * Keeps the wishlist's empty-state view in step with the view model's showEmpty observable.
 * Setters and field callbacks only set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings later takes and clears those bits, re-subscribes to showEmpty when needed, and
 * sets the view's visibility.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.application.BR;
import wishlistitem.WishlistScreenViewModel;

/**
 * Binding of wishlist (PoqWishListView): the empty screen shows while showEmpty holds.
 * Dirty bits: 0x1 showEmpty, 0x2 view model, 0x4 everything.
 */
public class WishlistBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View emptyScreen;
    // variables
    @Nullable
    private WishlistScreenViewModel mViewModel;
    // values
    private long mDirtyFlags = -1L;

    public WishlistBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 tagged views: index 0 is the root and index 1 is the empty
        // screen.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private WishlistBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.emptyScreen = (View) bindings[1];
        this.emptyScreen.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((WishlistScreenViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable WishlistScreenViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // The slot id is ignored because showEmpty is the only watched field; returning true
            // makes the library schedule a rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a bit set while this pass runs is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WishlistScreenViewModel viewModel = mViewModel;
        if (viewModel == null || dirtyFlags == 0) {
            return;
        }
        // 0x6 covers the view-model and everything bits. After setViewModel the flags are 0x2, and
        // 0x2 & 0x6 is 2, so showEmpty is registered again. A bare field change (0x1) gives 0, so
        // only the visibility is redrawn.
        if ((dirtyFlags & 0x6L) != 0) {
            updateRegistration(0, viewModel.getShowEmpty());
        }
        emptyScreen.setVisibility(viewModel.getShowEmpty().get() ? View.VISIBLE : View.GONE);
    }
}
