/*
 * Shows the wishlist item count from the view model's LiveData and forwards taps on the clear
 * button to clearAll(). Setters and LiveData callbacks set dirty bits. executeBindings reads and
 * clears those bits, re-subscribes when the view model is new or everything is invalid, and
 * formats the count into a string resource.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.application.BR;
import app.application.R;
import wishlistitem.ClearAllViewModel;

/**
 * Binding of wishlist_clear_all: the wishlist's item count; its button calls clearAll().
 * Dirty bits: 0x1 the count, 0x2 view model, 0x4 everything.
 */
public class WishlistClearAllBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView countView;
    // variables
    @Nullable
    private ClearAllViewModel mViewModel;
    // values
    private long mDirtyFlags = -1L;

    public WishlistClearAllBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: 0 is the root, 1 is the count text and 2 is the clear button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private WishlistClearAllBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.countView = (TextView) bindings[1];
        ((View) bindings[2]).setOnClickListener(v -> {
            // The view model is read at tap time, so a later setViewModel takes effect without a
            // new listener; with none set, the tap does nothing.
            ClearAllViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.clearAll();
            }
        });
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
            setViewModel((ClearAllViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ClearAllViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells this binding's own property listeners that viewModel
        // changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        ClearAllViewModel viewModel = mViewModel;
        if (viewModel == null || dirtyFlags == 0) {
            return;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // LiveData slots deliver changes only while a lifecycle owner is set on the binding; a
            // change then reaches onFieldChange as bit 0x1.
            updateLiveDataRegistration(0, viewModel.getItemCount());
        }
        Integer count = viewModel.getItemCount().getValue();
        // A count not yet emitted reads as null and is shown as 0 in wishlist_number_of_items.
        countView.setText(getRoot().getResources().getString(R.string.wishlist_number_of_items, count != null ? count : 0));
    }
}
