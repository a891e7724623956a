/*
 * Exposes the bottom-navigation shell's views (an accessibility focus target, the fragment
 * container and the navigation view) to the screen that inflates it, and holds a HomeActions view
 * model that no view reads. setViewModel and setVariable share the literal variable id 10, so the
 * two must change together. Setting the view model notifies that id, marks the binding dirty and
 * requests a rebind, and executeBindings then only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.home2.HomeActions;
import com.obvador.app.platform.presentation.main.view.PoqBottomNavigationView;

/**
 * Binding of activity_bottom_navigation (the home shell). The view model is held for the layout
 * but drives no view, so binding it only marks the bindings dirty: 0x1 for a new view model and
 * 0x2 for a full invalidate.
 */
public class BottomNavigationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot indexes decide which bindings entry each view field is cast from in the
        // constructor, so they must stay in step with those casts.
        sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.accessibilityFocusTarget, 1);
        sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.fragmentContainer, 2);
        sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.activity_bottom_navigation_view, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final View accessibilityFocusTarget;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final PoqBottomNavigationView activityBottomNavigationView;
    // variables
    @Nullable
    protected HomeActions mViewModel;
    // values
    private long mDirtyFlags = -1L;

    public BottomNavigationBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 and the three id'd views after it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomNavigationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields: the view model is a plain variable, not an observable.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accessibilityFocusTarget = (View) bindings[1];
        this.fragmentContainer = (FrameLayout) bindings[2];
        this.activityBottomNavigationView = (PoqBottomNavigationView) bindings[3];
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
            // Assigning replaces a pending 0x1 with the full-invalidate bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields no observable reports here, so every call is declined.
        return false;
    }

    @Nullable
    public HomeActions getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable HomeActions ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 10 that setVariable matches; a different id here would notify listeners
        // of the wrong property.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is rejected with false, telling the caller this layout has no such
        // variable.
        if (10 == variableId) {
            setViewModel((HomeActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, which is what makes hasPendingBindings false
            // again after setViewModel.
            mDirtyFlags = 0;
        }
        // No view reads the view model.
    }
}
