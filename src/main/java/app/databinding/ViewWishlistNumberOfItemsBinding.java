/*
 * Shows the wishlist's item count as text, formatting the wishlist_number_of_items string with the
 * count read from the presenter's LiveData<Integer>. setPresenter sets 0x2 and invalidateAll sets
 * 0x4. On either bit, executeBindings registers the count LiveData at local field 0, and its
 * changes set 0x1. Any non-empty rebind with a presenter rewrites the text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import wishlist.BR;
import wishlist.R;
import wishlist.ui2.WishlistCountView;

/**
 * Binding of view_wishlist_number_of_items (the wishlist v3 list's header): "N items" from the
 * presenter's count.
 * Dirty bits: 0x1 count, 0x2 presenter, 0x4 everything.
 */
public class ViewWishlistNumberOfItemsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView countView;
    // variables
    @Nullable
    private WishlistCountView mPresenter;
    // values
    private long mDirtyFlags = -1L;

    public ViewWishlistNumberOfItemsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are collected: the root at index 0 and the count text at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ViewWishlistNumberOfItemsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the count.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.countView = (TextView) bindings[1];
        this.countView.setTag(null);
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
        if (BR.presenter == variableId) {
            setPresenter((WishlistCountView) variable);
            return true;
        }
        return false;
    }

    public void setPresenter(@Nullable WishlistCountView presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so every field change is a count change.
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
        WishlistCountView presenter = mPresenter;
        // Without a presenter, the text keeps its last value and the cleared flags are dropped.
        if (presenter == null || dirtyFlags == 0) {
            return;
        }
        LiveData<Integer> count = presenter.getCount();
        // 0x6 covers the presenter or a full rebind, the only times the LiveData itself may
        // differ.
        if ((dirtyFlags & 0x6L) != 0) {
            updateLiveDataRegistration(0, count);
        }
        Integer value = count.getValue();
        // A count with no value yet is shown as 0: a count of 3 formats the resource with 3, and
        // null formats it with 0.
        countView.setText(countView.getResources().getString(R.string.wishlist_number_of_items, value != null ? value : 0));
    }
}
