/*
 * Binds a loading layout whose only bound view is the title text, shown or hidden from the view
 * model's loading LiveData. Setting the view model sets a dirty bit and requests a rebind.
 * executeBindings then registers an observer on that LiveData and applies its value to the text
 * view's visibility. Each later LiveData change sets its own bit and repeats the pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.extensions.ViewExtensionsKt;
import loading.LoadingViewModel;

public class LoadingBinding extends SingleTextBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both slots, the root layout and the title text, come from tagged views, so no include or
        // id-only tables are needed.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // values
    private long mDirtyFlags = -1L;

    public LoadingBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the loading LiveData in slot 0; the title text view in slot
        // 1 is passed to the superclass.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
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
            // Bits: 0x1 loading value changed, 0x2 view model set, 0x4 full refresh. The mask 0x7
            // in executeBindings covers all three, so any of them rereads and reapplies the value.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(LiveData<Boolean> isLoading, int fieldId) {
        // Only field id 0 marks the loading bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable LoadingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((LoadingViewModel) variable);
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
            // Copy and clear under the lock, so a change during this pass sets a new bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        LoadingViewModel viewModel = (LoadingViewModel) this.viewModel;
        boolean loadingVisible = false;
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Boolean> isLoading = null;
            if (viewModel != null) {
                isLoading = viewModel.getLoading();
            }
            // Points slot 0 at the current view model's LiveData, or removes the observer when
            // there is no view model.
            updateLiveDataRegistration(0, isLoading);
            // safeUnbox turns a null Boolean into false: a value of true shows the title, while a
            // missing view model, a missing LiveData or a null value hides it.
            loadingVisible = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewExtensionsKt.setVisible(titleTextView, loadingVisible);
        }
    }
}
