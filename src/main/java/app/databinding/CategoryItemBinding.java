/*
 * Binds one category row: its title text from the item view model's observable title, and a row
 * click that calls selectCategory. The title is observed as local field 0, so a title change goes
 * through onFieldChange and a text-only redraw. A new item view model re-registers the observer
 * and resets the click listener in the same pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.application.BR;
import category5.CategoryItemViewModel;

/**
 * Binding of category_item (a row of the legacy category list, ItemViewHolder): the category's
 * title, and a click on the row that selects it.
 * Dirty bits: 0x1 title, 0x2 view model, 0x4 everything.
 */
public class CategoryItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final TextView titleView;
    // variables
    @Nullable
    protected CategoryItemViewModel mItemViewModel;
    // listeners
    private final View.OnClickListener clickListener = view -> {
        // The view model is read at click time; with none the click does nothing.
        CategoryItemViewModel viewModel = mItemViewModel;
        // The view model is read here rather than captured, so the listener always acts on
        // whichever item view model is current.
        if (viewModel != null) {
            viewModel.selectCategory();
        }
    };
    // values
    private long mDirtyFlags = -1L;

    public CategoryItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the title view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the title ObservableField at id 0.
        super(bindingComponent, root, 1);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public CategoryItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    public void setItemViewModel(@Nullable CategoryItemViewModel itemViewModel) {
        this.mItemViewModel = itemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.itemViewModel == variableId) {
            setItemViewModel((CategoryItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the title field exists; other ids are ignored so they cannot set the title bit.
        if (localFieldId != 0) {
            return false;
        }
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
        CategoryItemViewModel viewModel = mItemViewModel;
        // A null view model yields a null title, which drops the observer and blanks the text
        // below.
        ObservableField<String> title = viewModel != null ? viewModel.getTitle() : null;
        if ((dirtyFlags & 0x6L) != 0) {
            // A new view model (or a full rebind) moves the observer to its title.
            updateRegistration(0, title);
            // The one listener instance is reused across view models; with no view model the
            // root's listener is cleared instead.
            rootLayout.setOnClickListener(viewModel != null ? clickListener : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A title change alone sets 0x1 and reaches only this line; for example, after the
            // title is set to "Skincare" the text updates without touching the listener.
            titleView.setText(title != null ? title.get() : null);
        }
    }
}
