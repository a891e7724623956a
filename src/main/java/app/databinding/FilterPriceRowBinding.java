/*
 * Connects the price-range row to a PriceFilterViewModel and exposes the two price labels and the
 * RangeSlider as public fields. Setting the view model or invalidating raises a dirty bit and
 * requests a rebind. However, executeBindings only clears the bits and sets no view, and no field
 * is observed. Whatever fills the labels and moves the slider therefore works directly through the
 * public fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.RangeSlider;

import app.application.BR;
import app.feature.search.PriceFilterViewModel;
import productlist.R;

/**
 * Binding of filters_price_row (RangeFilterViewHolder): the labels of the chosen bounds and the
 * slider, which the holder itself keeps in step with its view model. Dirty bits: 0x1 view model,
 * 0x2 everything.
 */
public class FilterPriceRowBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filters_min_price, 1);
        sViewsWithIds.put(R.id.filters_max_price, 2);
        // Slots 1 to 3 of the mapped array are the min label, the max label and the slider; slot 0
        // is the root.
        sViewsWithIds.put(R.id.filters_price_slider, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView filtersMinPrice;
    @NonNull
    public final TextView filtersMaxPrice;
    @NonNull
    public final RangeSlider filtersPriceSlider;
    // variables
    @Nullable
    protected PriceFilterViewModel mViewModel;
    // values
    private long mDirtyFlags = -1L;

    public FilterPriceRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FilterPriceRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed field slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.filtersMinPrice = (TextView) bindings[1];
        this.filtersMaxPrice = (TextView) bindings[2];
        this.filtersPriceSlider = (RangeSlider) bindings[3];
        setRootTag(root);
        // Leaves only the full-invalidate bit 0x2 set, so hasPendingBindings stays true until the
        // first pass runs.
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

    public void setViewModel(@Nullable PriceFilterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 marks the view model as changed. executeBindings reads no bits, so this only
            // keeps hasPendingBindings true until the pass.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's viewModel property see the change before the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((PriceFilterViewModel) variable);
            return true;
        }
        // False tells the caller this layout declares no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation here, so no field change ever dirties this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bits is the whole pass; the stored view model is not read.
            mDirtyFlags = 0;
        }
    }
}
