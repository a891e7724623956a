/*
 * Binds a page row's single title view to PageRowViewModel.title and forwards taps on the row's
 * root layout to the model's onClick. setItemViewModel and onFieldChange mark bits in mDirtyFlags
 * under the lock and request a rebind. executeBindings then re-registers slot 0 on the current
 * title field and writes its value. Because its mask covers all three bits, any pending change
 * re-runs the whole binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import ir.PageRowViewModel;

/**
 * Binding of page_row_item: the row's title from PageRowViewModel.title, and a tap on the row
 * calling its onClick. Dirty bit 0x1 is title (local slot 0), 0x2 a new view model, 0x4 a full
 * invalidate.
 */
public class PageRowItemBinding extends ViewDataBinding {

    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final TextView pageRowItemTitle;
    // variables
    @Nullable
    private PageRowViewModel mItemViewModel;
    // values
    private long mDirtyFlags = -1L;

    public PageRowItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two mapped views are expected: the root FrameLayout at index 0 and the title at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private PageRowItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, number 0, which holds the title field.
        super(bindingComponent, root, 1);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pageRowItemTitle = (TextView) bindings[1];
        this.pageRowItemTitle.setTag(null);
        // mItemViewModel is read on each tap, so the listener follows later model changes, and
        // taps before a model is set are ignored.
        this.rootLayout.setOnClickListener(v -> {
            PageRowViewModel viewModel = mItemViewModel;
            if (viewModel != null) {
                viewModel.onClick();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 10 is BR.itemViewModel.
        if (10 == variableId) {
            setItemViewModel((PageRowViewModel) variable);
            return true;
        }
        return false;
    }

    public void setItemViewModel(@Nullable PageRowViewModel itemViewModel) {
        this.mItemViewModel = itemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Fires the same variable id that setVariable accepts, so observers of this binding see
        // the item model change.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered. Any other id is rejected and leaves the flags untouched.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PageRowViewModel itemViewModel = mItemViewModel;
        // 0x7 covers title, model and full bits, so any pending change takes this path.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model the title is null, so slot 0 is unregistered and the text is set to
            // null.
            ObservableField<String> title = itemViewModel != null ? itemViewModel.getTitle() : null;
            updateRegistration(0, title);
            this.pageRowItemTitle.setText(title != null ? title.get() : null);
        }
    }
}
