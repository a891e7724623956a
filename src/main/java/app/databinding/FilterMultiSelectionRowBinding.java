/*
 * Connects a filter-group row to a FilterGroupViewModel by showing the group's title LiveData in
 * its TextView. Setting the view model or invalidating sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock, re-observes the title
 * LiveData in slot 0 when the view model may have changed, and writes its current value. Emissions
 * from that LiveData reach onFieldChange, which marks only the title bit, so the next pass
 * rewrites the text without re-registering.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.application.BR;
import app.feature.search.FilterGroupViewModel;
import productlist.R;

/**
 * Binding of filters_multiselection_row (MultiSelectionFilterViewHolder): the group's title; its
 * detail button and selected items are wired by the holder. Dirty bits: 0x1 title, 0x2 view
 * model, 0x4 everything.
 */
public class FilterMultiSelectionRowBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the array mapBindings builds holds the title view; slot 0 is the root.
        sViewsWithIds.put(R.id.filters_row_title, 1);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView filtersRowTitle;
    // variables
    @Nullable
    protected FilterGroupViewModel mViewModel;
    // values
    private long mDirtyFlags = -1L;

    public FilterMultiSelectionRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are needed: the root and the single id-mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FilterMultiSelectionRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot, used by the title LiveData.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the mapping step read from the root, so setRootTag can attach this
        // binding to it.
        this.rootLayout.setTag(null);
        this.filtersRowTitle = (TextView) bindings[1];
        setRootTag(root);
        // Replaces the initial all-ones flags with the full-invalidate bit, so the first pass
        // binds everything.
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
            // Assigns rather than ORs: 0x4 alone falls inside both masks in executeBindings, so a
            // full pass re-observes and rewrites the title.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public void setViewModel(@Nullable FilterGroupViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets anything observing this binding's viewModel property see the change before the
        // rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((FilterGroupViewModel) variable);
            return true;
        }
        // Unknown ids return false, so the caller can tell this layout doesn't declare that
        // variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the title LiveData, is observed here.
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
            // Reads and clears the bits in one locked step, so a change flagged while the views
            // are being set starts a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterGroupViewModel viewModel = mViewModel;
        LiveData<String> title = viewModel != null ? viewModel.getTitle() : null;
        // 0x6 covers a new view model (0x2) or a full pass (0x4), the only cases where the
        // LiveData instance itself can differ, so only then is it re-observed; a title emission
        // (0x1) skips this.
        if ((dirtyFlags & 0x6L) != 0) {
            updateLiveDataRegistration(0, title);
        }
        // Any bit rewrites the text. A title emission sets 0x1, and 0x1 & 0x7 is nonzero while 0x1
        // & 0x6 is zero. A null view model, null LiveData or null value all show null text.
        if ((dirtyFlags & 0x7L) != 0) {
            // android:text="@{viewModel.title}"
            filtersRowTitle.setText(title != null ? title.getValue() : null);
        }
    }
}
