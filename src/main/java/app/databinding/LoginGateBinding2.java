/*
 * Binds the login gate layout: a root FrameLayout holding a toolbar and a login gate view, with no
 * variables and no observed fields. The public constructor scans the root once through mapBindings
 * into a three-slot array, and the private constructor casts each slot to its view. invalidateAll
 * then marks the binding dirty, so the base class schedules one executeBindings pass. That pass
 * only clears the flags, because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.presentation.logingate.ui.RbLoginGateView;
import com.revolutionbeauty.revolutionbeauty.R;

public class LoginGateBinding2 extends LoginGateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final FrameLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.activity_login_gate_login_gate_view, 2);
    }
    public LoginGateBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LoginGateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RbLoginGateView) bindings[2]
                , (Toolbar) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clearing the tag drops the marker that the layout used so mapBindings could find this
        // view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only resets the flags, after which hasPendingBindings
            // reports false.
            mDirtyFlags = 0;
        }
    }

    // this layout has no variables, so every variable is accepted
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
