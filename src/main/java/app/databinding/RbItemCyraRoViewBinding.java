/*
 * Binds one good to know row: the row's title TextView shows the current value of a String
 * LiveData from a CyraRoViewModel. Setting the view model sets bit 0x2 and notifies property 10; a
 * value change in the observed LiveData sets bit 0x1 via onFieldChange; either one queues a
 * rebind. executeBindings snapshots and clears the flags under the lock, moves the slot 0 observer
 * to the current title LiveData and writes its value to the text view. mViewModel is protected,
 * and writing it directly sets no dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/**
 * Binding of rb_item_good_to_know_view: one good to know row; its title shows the view model's
 * title. Dirty bits are 0x1 for the view model's title LiveData, 0x2 for a new viewModel, 0x4 for
 * a full invalidate.
 */
public class RbItemCyraRoViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 of the bindings array is filled from this id; index 0 is the root.
        sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.good_to_know_title_text_view, 1);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView goodToKnowTitleTextView;
    // variables
    @Nullable
    protected app.productdetail.CyraRoViewModel mViewModel;
    // values
    private long mDirtyFlags = -1L;

    public RbItemCyraRoViewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RbItemCyraRoViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the title LiveData.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodToKnowTitleTextView = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Sets the flags to 0x4 only and queues the first pass, which reads whatever view model is
        // set by then.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // The cast is unchecked; in the code here slot 0 is only registered with the title
            // LiveData in executeBindings.
            return onChangeViewModelTitle((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData<String> viewModelTitle, int fieldId) {
        // Only fieldId 0, a LiveData value change, marks the title dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable app.productdetail.CyraRoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public app.productdetail.CyraRoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            // A variable of another type under id 10 fails this cast with ClassCastException.
            setViewModel((app.productdetail.CyraRoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock so a change during this pass sets its bit again for
            // the next one.
            mDirtyFlags = 0;
        }
        app.productdetail.CyraRoViewModel viewModel = mViewModel;
        String viewModelTitleValue = null;
        // Every one of the three bits rebinds the title. Example: flags 0x4 from invalidateAll
        // with no view model set register null in slot 0 and set the text to null.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<String> viewModelTitle = null;
            if (viewModel != null) {
                viewModelTitle = viewModel.getTitle();
            }
            // Moves the observer to the current title LiveData and drops any earlier one.
            updateLiveDataRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleValue = viewModelTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null value, from no view model or an unset LiveData, shows as empty text.
            this.goodToKnowTitleTextView.setText(viewModelTitleValue);
        }
    }
}
