/*
 * Binds a layout that has a title and a list but no expressions. It declares no variables and
 * registers no LiveData, and its executeBindings only clears the dirty flags. The title and list
 * are found by id at indices 1 and 2 of a three-element array, and the ConstraintLayout root is
 * index 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.revolutionbeauty.revolutionbeauty.R;

public class ProductSetBinding extends RecyclerTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_belongs_to_set_title, 1);
        sViewsWithIds.put(R.id.product_belongs_to_set_list, 2);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public ProductSetBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductSetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves zero LiveData slots.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Only the root has its tag cleared; the other two views were found by id.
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

    /**
     * The single bit 0x1 only marks a pass as pending until executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * With no slots registered, there is no change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, a pass only resets the flags; after that, hasPendingBindings returns
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}
