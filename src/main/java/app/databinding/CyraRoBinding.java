/*
 * Binds a layout whose root FrameLayout holds a RecyclerView, with no variables and no observed
 * fields. The constructor maps two views, hands the RecyclerView to the superclass and requests
 * one bind. executeBindings only clears the dirty bit, so nothing is written into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.revolutionbeauty.revolutionbeauty.R;

public class CyraRoBinding extends SingleViewBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The RecyclerView is found by id and fixed at slot 1 of the mapped array; slot 0 is the
        // root container, which gives the size of 2 passed to mapBindings.
        sViewsWithIds.put(R.id.good_to_know_recycler_view, 1);
    }

    /**
     * Only bit 0x1 is used: the initial -1 is replaced by invalidateAll in the constructor and
     * reset to 0 by executeBindings.
     */
    private long mDirtyFlags = -1;
    // views
    @NonNull
    private final FrameLayout container;

    public CyraRoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CyraRoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
