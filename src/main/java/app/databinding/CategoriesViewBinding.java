/*
 * Shows or hides the categories screen's progress bar from the view model's loading LiveData.
 * setViewModel marks the binding dirty and requests a rebind. executeBindings then moves the
 * single LiveData observer, local field 0, to the new view model's loading state and sets the
 * visibility. Each later loading change arrives through onFieldChange and only redraws the
 * visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import categories2.CategoriesViewModel;
import com.obvador.platform.BR;

/**
 * Binding of categories_view (PoqCategoriesView, the new Categories tab): the progress shown while
 * the view model loads the category tree.
 * Dirty bits: 0x1 loading, 0x2 view model, 0x4 everything.
 */
public class CategoriesViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final ProgressBar progress;
    // variables
    @Nullable
    protected CategoriesViewModel mViewModel;
    // values
    private long mDirtyFlags = -1L;

    public CategoriesViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the progress bar at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CategoriesViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the loading LiveData at id 0.
        super(bindingComponent, root, 1);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progress = (ProgressBar) bindings[1];
        this.progress.setTag(null);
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
    public CategoriesViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable CategoriesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CategoriesViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 exists; any other id is ignored so it cannot set the loading bit.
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
        CategoriesViewModel viewModel = mViewModel;
        // A null view model yields null loading, which drops the observer and hides the progress
        // bar below.
        LiveData<Boolean> loading = viewModel != null ? viewModel.getLoading() : null;
        if ((dirtyFlags & 0x6L) != 0) {
            // A new view model (or a full rebind) moves the observer to its loading state.
            updateLiveDataRegistration(0, loading);
        }
        // Any bit brings a redraw, and only true shows the bar, so false, null or an unset value
        // all hide it. For example, loading goes to true, onFieldChange sets 0x1, 0x1 & 0x7 is
        // nonzero and the bar becomes VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            Boolean isLoading = loading != null ? loading.getValue() : null;
            progress.setVisibility(Boolean.TRUE.equals(isLoading) ? View.VISIBLE : View.GONE);
        }
    }
}
