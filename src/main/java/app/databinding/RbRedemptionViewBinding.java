/*
 * Holds a root LinearLayout, an expand ImageView and a RecyclerView, plus an untyped view model
 * that no expression reads. setViewModel stores the model, raises 0x1 and schedules a pass, and
 * invalidateAll sets 0x2. executeBindings only clears the flags, so filling the list and reacting
 * to the image are left to whoever uses the two public views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of rb_redemption_view: the cart row of redemptions, with its expandable list. Dirty bits
 * are 0x1 for a new viewModel, 0x2 for a full invalidate.
 */
public class RbRedemptionViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image and the recycler are located by id at indexes 1 and 2; the root at index 0 is
        // found by its tag.
        sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.redemptions_expand_image_view, 1);
        sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.redemptions_recycler_view, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView redemptionsExpandImageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView redemptionsRecyclerView;
    // variables
    @Nullable
    protected Object mViewModel;
    // values
    private long mDirtyFlags = -1L;

    public RbRedemptionViewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root plus the two views listed in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RbRedemptionViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root has its tag cleared; the two views found by id carry no binding tag to
        // clear.
        this.rootLayout.setTag(null);
        this.redemptionsExpandImageView = (android.widget.ImageView) bindings[1];
        this.redemptionsRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        // Registers this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Resets the starting -1 to the full-invalidate bit and requests the first pass.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks a new model; it is ORed in, so a pending full invalidate (0x2) is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Id 10 is the same id setVariable routes here.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((Object) variable);
        }
        else {
            // Ids other than 10 are not stored and return false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared without any view update, because neither bit feeds an
            // expression.
            mDirtyFlags = 0;
        }
    }
}
