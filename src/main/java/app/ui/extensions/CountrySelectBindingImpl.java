/*
 * Concrete binding that takes the root LinearLayout and the RecyclerView from the inflated layout
 * and tracks pending work in one dirty-flag word. Setting the view model sets bit 0x1 and requests
 * a rebind. executeBindings only clears the flags, because no view reads the view model.
 */
package app.ui.extensions;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.application.R;
import country2.CountryConfigsProvider;

/**
 * Binding of activity_country_switcher_select_country. The list is filled by the screen's adapter,
 * so the view model has no expression in the layout; it is only held for the screen.
 */
public class CountrySelectBindingImpl extends CountrySelectBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots of the bindings array: slot 1 for the title and slot 2 for the
        // recycler view. Slot 0 is the root, so mapBindings is asked for 3 slots, and bindings[2]
        // becomes recyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_country_title, 1);
        sViewsWithIds.put(R.id.select_country_recycler_view, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // values
    private long mDirtyFlags = -1L;

    public CountrySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CountrySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that hasPendingBindings reports true until the first executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted when the value is null or a CountryConfigsProvider; a value
        // of any other type returns false and is not stored.
        if (variable == null || variable instanceof CountryConfigsProvider) {
            setViewModel((CountryConfigsProvider) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CountryConfigsProvider viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the same lock that setViewModel uses makes hasPendingBindings
        // return false after each pass, until the next setViewModel or invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
