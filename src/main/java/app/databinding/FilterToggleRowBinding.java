/*
 * Connects a toggle filter row to a ToggleFilterViewModel, showing its title LiveData in a
 * TextView and its enabled LiveData as the switch's checked state. The two LiveData objects sit in
 * observed slots 0 and 1, and each slot's bit equals 1 shifted by the slot number. Setting the
 * view model or invalidating marks the higher bits, which make executeBindings re-observe both
 * LiveData objects. Every pass, whatever bit caused it, rewrites both the text and the switch from
 * the current LiveData values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.application.BR;
import app.feature.search.ToggleFilterViewModel;
import productlist.R;

/**
 * Binding of filters_toggle_row (SwitchViewHolder): the toggle's title and its switch, checked
 * while the filter is on. Dirty bits: 0x1 title, 0x2 enabled, 0x4 view model, 0x8 everything.
 */
public class FilterToggleRowBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filters_row_title, 1);
        // Slot 1 of the mapped array is the title and slot 2 the switch; slot 0 is the container.
        sViewsWithIds.put(R.id.switch_toggle, 2);
    }
    // views
    @NonNull
    private final LinearLayout switchContainer;
    @NonNull
    public final TextView filtersRowTitle;
    @NonNull
    public final SwitchCompat switchToggle;
    // variables
    @Nullable
    protected ToggleFilterViewModel mViewModel;
    // values
    private long mDirtyFlags = -1L;

    public FilterToggleRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the container plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FilterToggleRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed field slots: 0 for the title LiveData, 1 for the enabled LiveData.
        super(bindingComponent, root, 2);
        this.switchContainer = (LinearLayout) bindings[0];
        this.filtersRowTitle = (TextView) bindings[1];
        this.switchToggle = (SwitchCompat) bindings[2];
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
            // The full-invalidate bit 0x8 falls inside both masks in executeBindings, so the first
            // pass observes and binds everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public void setViewModel(@Nullable ToggleFilterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 is the view-model bit, which makes the next pass re-observe both LiveData
            // objects.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's viewModel property see the change before the rebind
        // runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ToggleFilterViewModel) variable);
            return true;
        }
        // False tells the caller this layout declares no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 and 1 are ever registered, so any higher slot id is ignored.
        if (localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // The slot number doubles as the bit: a title emission (slot 0) sets 0x1, an enabled
            // emission (slot 1) sets 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the same lock as the setters means a change
            // flagged during the view updates triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToggleFilterViewModel viewModel = mViewModel;
        LiveData<String> title = viewModel != null ? viewModel.getTitle() : null;
        LiveData<Boolean> enabled = viewModel != null ? viewModel.isEnabled() : null;
        // 0xc is the view model (0x4) or a full pass (0x8). Both LiveData objects are re-observed
        // together, since a new view model may supply new instances of both.
        if ((dirtyFlags & 0xcL) != 0) {
            updateLiveDataRegistration(0, title);
            updateLiveDataRegistration(1, enabled);
        }
        // All four bits rewrite both views. For example, an enabled emission (0x2) also resets the
        // title text to its current value.
        if ((dirtyFlags & 0xfL) != 0) {
            // android:text="@{viewModel.title}" and android:checked="@{viewModel.isEnabled}"
            filtersRowTitle.setText(title != null ? title.getValue() : null);
            // Checked only for Boolean.TRUE; a null view model, null LiveData or null value leaves
            // the switch unchecked.
            switchToggle.setChecked(enabled != null && Boolean.TRUE.equals(enabled.getValue()));
        }
    }
}
