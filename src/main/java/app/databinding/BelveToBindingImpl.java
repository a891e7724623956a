/*
 * Binds a layout that has no variables and no observables. The constructor locates the root and
 * two id'd views through mapBindings, then marks the binding dirty. executeBindings only clears
 * that state, because nothing is pushed into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.revolutionbeauty.revolutionbeauty.R;

public class BelveToBindingImpl extends BelveToBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; the root takes slot 0.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.products_in_set_title, 1);
        viewsWithIds.put(R.id.products_in_set_list, 2);
    }

    // dirty bit 0x1: everything
    private long mDirtyFlags = -1L;

    public BelveToBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                includedLayouts, viewsWithIds));
    }

    private BelveToBindingImpl(DataBindingComponent root, View bindingComponent, Object[] view) {
        // Zero observable fields. The array is read by position: slot 2 is the list, slot 0 the
        // root layout and slot 1 the title.
        super(root, bindingComponent, 0,
                (RecyclerView) view[2], (ConstraintLayout) view[0], (TextView) view[1]);
        this.itemRoot.setTag(null);
        setRootTag(bindingComponent);
        invalidateAll();
    }

    // Invalidate the dirty flag and request a rebind
    // on the next frame.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // With no observables registered, no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports true for every variableId while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and it makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
