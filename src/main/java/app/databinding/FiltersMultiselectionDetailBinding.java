/*
 * Connects the multi-selection detail layout to a MultiSelectionFiltersViewModel and binds only
 * the apply button's click to its applyFilters call; the RecyclerView is exposed for the caller to
 * fill. Setting the view model or a full invalidate sets a dirty bit and requests a rebind.
 * executeBindings then installs a listener that captures the view model current at that pass. No
 * field is observed, so the listener changes only when the view model is set again or the binding
 * is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.application.BR;
import app.feature.search.MultiSelectionFiltersViewModel;
import productlist.R;

/**
 * Binding of filters__multiselection_detail (PoqFiltersMultiSelectionDetailView): the filter's
 * values and the apply button, which puts the chosen values into the filters screen's filter.
 * Dirty bits: 0x1 view model, 0x2 everything.
 */
public class FiltersMultiselectionDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filters_recycler_view, 1);
        // Slot 1 of the mapped array is the list and slot 2 the apply button; slot 0 is the root.
        sViewsWithIds.put(R.id.filters_apply_button, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView filtersRecyclerView;
    @NonNull
    public final Button filtersApplyButton;
    // variables
    @Nullable
    protected MultiSelectionFiltersViewModel mViewModel;
    // values
    private long mDirtyFlags = -1L;

    public FiltersMultiselectionDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FiltersMultiselectionDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed slots, because the layout binds no LiveData; onFieldChange always returns
        // false to match.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the mapping read from the root, so setRootTag can attach this binding.
        this.rootLayout.setTag(null);
        this.filtersRecyclerView = (RecyclerView) bindings[1];
        this.filtersApplyButton = (Button) bindings[2];
        setRootTag(root);
        // Ends with only the full-invalidate bit set, so the first pass installs the click
        // listener.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setViewModel(@Nullable MultiSelectionFiltersViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 forces the next pass to replace the listener with one that calls the new
            // view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MultiSelectionFiltersViewModel) variable);
            return true;
        }
        // False tells the caller this layout declares no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared together under the lock the setters use.
            mDirtyFlags = 0;
        }
        MultiSelectionFiltersViewModel viewModel = mViewModel;
        // Either bit reinstalls the listener. The lambda holds the local copy read just above, so
        // a later setViewModel reaches clicks only after the next pass. A null view model installs
        // a null listener, so taps call nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // android:onClick="@{() -> viewModel.applyFilters()}"
            filtersApplyButton.setOnClickListener(viewModel != null ? v -> viewModel.applyFilters() : null);
        }
    }
}
