/*
 * Binds one text-picker option to an app.stockform.StockFormBinding view model. Its value LiveData
 * becomes the root TextView's text, and its stock availability LiveData decides whether the view
 * is enabled. The two LiveData objects are observed in slots 0 and 1, whose emissions set bits 0x1
 * and 0x8. Setting the view model sets 0x2, and invalidating sets 0x4. Any bit reruns the whole
 * pass, which re-observes both LiveData objects and rewrites text and enabled state together.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of form_picker_list_text_item: one form of the text picker, its value shown, enabled
 * while in stock. Dirty bits: 0x1 the value, 0x2 the view model, 0x4 a full invalidate, 0x8 the
 * stock.
 */
public class FormPickerListTextItemBinding extends ViewDataBinding {

    // views
    @NonNull
    private final TextView root;
    // variables
    @Nullable
    private app.stockform.StockFormBinding mViewModel;
    // values
    private long mDirtyFlags = -1L;

    public FormPickerListTextItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No include or id map is passed, so the single slot is the root TextView itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private FormPickerListTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, the value and the stock's availability.
        super(bindingComponent, root, 2);
        // The root is the only view; the text and enabled state are set on it directly.
        this.root = (TextView) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first pass registers both LiveData objects.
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
            // 0x4 lies inside the 0xf mask, so a full invalidate rebinds both the text and the
            // enabled state.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 and 1 are registered, and fieldId 0 is the id a LiveData change is reported
        // with; anything else is ignored.
        if (localFieldId <= 1 && fieldId == 0) {
            synchronized(this) {
                // Slot 0 (value) sets 0x1 and slot 1 (availability) sets 0x8, leaving 0x2 and 0x4
                // for the view model and a full invalidate.
                mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (androidx.databinding.library.baseAdapters.BR.viewModel == variableId) {
            this.mViewModel = (app.stockform.StockFormBinding) variable;
            synchronized(this) {
                // 0x2 makes the next pass read both LiveData objects from the new view model.
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
            return true;
        }
        // False tells the caller this layout declares no variable with that id.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared in one locked step, so an emission during the pass
            // triggers a later pass.
            mDirtyFlags = 0;
        }
        // Every bit reruns both bindings. For example, an availability emission sets 0x8, and 0x8
        // & 0xf is nonzero, so the text is rewritten and the enabled state updated.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.lifecycle.LiveData<String> value = mViewModel == null ? null : mViewModel.getValue();
            // Re-registering in slot 0 keeps the observed value LiveData in step with the current
            // view model; a null view model registers null.
            updateLiveDataRegistration(0, value);
            root.setText(value == null ? null : value.getValue());
            // An out-of-stock form can't be tapped.
            androidx.lifecycle.LiveData<Boolean> available = mViewModel == null ? null : mViewModel.getStockTypeViewModel().getAvailable();
            updateLiveDataRegistration(1, available);
            // Enabled unless the value is explicitly FALSE. A null view model, null LiveData or
            // null value all leave the view tappable.
            root.setEnabled(available == null || !Boolean.FALSE.equals(available.getValue()));
        }
    }
}
