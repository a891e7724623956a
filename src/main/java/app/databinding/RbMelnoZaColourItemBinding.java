/*
 * Shows one colour's name: the text comes from a String LiveData reached through
 * mViewModel.getValue(). setVariable accepts only the library's viewModel id, stores the object
 * and sets bit 0x2; a value change of the LiveData in slot 0 sets bit 0x1 through onFieldChange;
 * either queues a rebind. executeBindings clears the flags and, if any bit is set, re-registers
 * slot 0 and writes the current value into colourName. colourName is private, so callers change
 * the text only through this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of rb_form_picker_colour_item: one colour of the form picker, its name shown. Dirty
 * bits: 0x1 the name, 0x2 the view model, 0x4 a full invalidate.
 */
public class RbMelnoZaColourItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The name view is found by id and placed at index 1.
        sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.form_picker_colour_name, 1);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView colourName;
    // variables
    @Nullable
    private app.stockform.StockFormBinding mViewModel;
    // values
    private long mDirtyFlags = -1L;

    public RbMelnoZaColourItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RbMelnoZaColourItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves slot 0 for the name LiveData.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.colourName = (android.widget.TextView) bindings[1];
        this.rootLayout.setTag(null);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists and only fieldId 0, a value change, counts.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No notifyPropertyChanged is sent here, so property callbacks on this binding do not hear
        // of the new view model.
        if (androidx.databinding.library.baseAdapters.BR.viewModel == variableId) {
            // A variable that is not a StockFormBinding fails this cast with ClassCastException.
            this.mViewModel = (app.stockform.StockFormBinding) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 covers every bit, so any dirty state re-reads the name; with mViewModel null, slot 0
        // is unregistered and the text becomes null.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData<String> value = mViewModel == null ? null : mViewModel.getValue();
            updateLiveDataRegistration(0, value);
            colourName.setText(value == null ? null : value.getValue());
        }
    }
}
