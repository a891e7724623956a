/*
 * Binds a filter value's checkbox: its label from the view model's title LiveData and its checked
 * state from isChecked. Both LiveData are observed, as local fields 0 and 1. A change to either
 * sets its own bit through onFieldChange and redraws both views, while a new view model
 * re-registers both observers first. The checked state flows only from the view model to the
 * checkbox in this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.application.BR;
import app.feature.search.FilterItemViewModel;
import productlist.R;

/**
 * Binding of filters_checkbox_item (CheckBoxViewHolder): a value's checkbox with its title,
 * checked while the value is selected. Dirty bits: 0x1 title, 0x2 checked, 0x4 view model, 0x8
 * everything.
 */
public class FilterCheckboxItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Checkbox at slot 1; slot 0 is the root container, giving the two slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.checkbox, 1);
    }
    // views
    @NonNull
    private final LinearLayout checkboxContainer;
    @NonNull
    public final CheckBox checkbox;
    // variables
    @Nullable
    protected FilterItemViewModel mViewModel;
    // values
    private long mDirtyFlags = -1L;

    public FilterCheckboxItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FilterCheckboxItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: title at id 0 and checked at id 1.
        super(bindingComponent, root, 2);
        this.checkboxContainer = (LinearLayout) bindings[0];
        this.checkbox = (CheckBox) bindings[1];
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public void setViewModel(@Nullable FilterItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((FilterItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids map to bits by shifting, so title sets 0x1 and checked sets 0x2; higher ids are
        // ignored and so can never reach the view model bit 0x4.
        if (localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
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
        FilterItemViewModel viewModel = mViewModel;
        LiveData<String> title = viewModel != null ? viewModel.getTitle() : null;
        LiveData<Boolean> checked = viewModel != null ? viewModel.isChecked() : null;
        // 0xc is the view model bit 0x4 plus the everything bit 0x8; value changes alone leave the
        // observers in place.
        if ((dirtyFlags & 0xcL) != 0) {
            updateLiveDataRegistration(0, title);
            updateLiveDataRegistration(1, checked);
        }
        // Any of the four bits redraws both views, so a title change also reapplies the checked
        // state.
        if ((dirtyFlags & 0xfL) != 0) {
            // android:text="@{viewModel.title}" and android:checked="@{viewModel.isChecked}"
            checkbox.setText(title != null ? title.getValue() : null);
            // A null LiveData and a null value both leave the box unchecked.
            checkbox.setChecked(checked != null && Boolean.TRUE.equals(checked.getValue()));
        }
    }
}
