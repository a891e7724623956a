/*
 * Binds the product_belongs_to_set_item row and keeps the set store that setVariable receives.
 * mDirtyFlags is the state shared under the binding's lock: invalidateAll raises it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.revolutionbeauty.revolutionbeauty.R;

import app.product3.ProductSetStore;

/**
 * Binding of product_belongs_to_set_item: one set the shown product belongs to. Variable 10 is the
 * set store the row reports to; clickArea is the view that takes the row's clicks.
 */
public class ProductBelongsToSetItemBinding extends ViewDataBinding {

    /**
     * setVariable takes the set store only under this id.
     */
    private static final int VARIABLE_ACTIONS = 10;

    @NonNull
    public final View clickArea;

    @Nullable
    private ProductSetStore mActions;
    /**
     * Every bit starts set, so the binding counts as pending even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ProductBelongsToSetItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observed fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        this.clickArea = root.findViewById(R.id.click_area);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Inflates product_belongs_to_set_item; with attachToParent false, parent only supplies layout
     * params.
     */
    @NonNull
    public static ProductBelongsToSetItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The row is always inflated detached and added by hand, so attachToParent true with a
        // null parent leaves it unattached.
        View root = inflater.inflate(R.layout.product_belongs_to_set_item, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ProductBelongsToSetItemBinding(DataBindingUtil.getDefaultComponent(), root);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (VARIABLE_ACTIONS == variableId) {
            // A null clears the store, and an object of another type throws ClassCastException.
            mActions = (ProductSetStore) variable;
            return true;
        }
        // False tells the caller that this binding has no variable with that id.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
