/*
 * Holds the item picker view of a variant row and binds no data: it observes no fields, accepts no
 * variables, and each rebind only clears its dirty flags. Callers get it through inflate, which
 * uses the default binding component and the belve_to_variant_item layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of belve_to_variant_item: one colour of a set's product, its picker the tappable view.
 * Dirty bits are 0x1 for a full invalidate.
 */
public class BelveToVariantBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the item picker at slot 1; slot 0 is the root, hence the two slots passed to
        // mapBindings.
        sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.item_picker, 1);
    }
    // views
    @NonNull
    public final View itemPicker;
    // values
    private long mDirtyFlags = -1L;

    public BelveToVariantBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BelveToVariantBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so no observable ever reports a change here and onFieldChange
        // simply returns false.
        super(bindingComponent, root, 0);
        this.itemPicker = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BelveToVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is only used for layout parameters unless attachToParent is true, in which
        // case the inflated view is added to it.
        return new BelveToVariantBinding(DataBindingUtil.getDefaultComponent(), inflater.inflate(
                com.revolutionbeauty.revolutionbeauty.R.layout.belve_to_variant_item, parent, attachToParent));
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is rejected, so setting a layout variable on this binding has no
        // effect and reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to draw; clearing the flags is all that makes hasPendingBindings turn false
            // after the first pass.
            mDirtyFlags = 0;
        }
    }
}
