/*
 * Shows the account name from an AccountEntryActions and routes the log-in and register buttons to
 * its openLoginScreen() and openRegistrationScreen(). The button listeners are set once in the
 * constructor and look up mViewModel on each click, so they need no rebind. setViewModel sets 0x2
 * and invalidateAll sets 0x4. executeBindings then re-registers the account name ObservableField
 * at local field 0, whose changes set 0x1 through onFieldChange, and any of the three bits
 * rewrites the name text.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import account.login.AccountEntryActions;
import app.application.BR;

/**
 * Binding of view_login_gate (LoginGateView): the account name, and the log-in and register
 * buttons calling the view model.
 * Dirty bits: 0x1 account name, 0x2 view model, 0x4 everything.
 */
public class ViewLoginGateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView loginGateAccountName;
    @NonNull
    public final Button loginGateLoginButton;
    @NonNull
    public final Button loginGateRegisterButton;
    // variables
    @Nullable
    protected AccountEntryActions mViewModel;
    // values
    private long mDirtyFlags = -1L;

    public ViewLoginGateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are collected: the root layout at index 0, then the name and the two
        // buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewLoginGateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the account name.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginGateAccountName = (TextView) bindings[1];
        this.loginGateAccountName.setTag(null);
        this.loginGateLoginButton = (Button) bindings[2];
        this.loginGateLoginButton.setTag(null);
        this.loginGateRegisterButton = (Button) bindings[3];
        this.loginGateRegisterButton.setTag(null);
        // The click listeners read the view model bound at click time.
        this.loginGateLoginButton.setOnClickListener(v -> {
            AccountEntryActions viewModel = mViewModel;
            // A click before any model is set, or after it is cleared, is ignored.
            if (viewModel != null) {
                viewModel.openLoginScreen();
            }
        });
        this.loginGateRegisterButton.setOnClickListener(v -> {
            AccountEntryActions viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.openRegistrationScreen();
            }
        });
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public AccountEntryActions getViewModel() {
        // Returns the last model passed to setViewModel or setVariable, or null.
        return mViewModel;
    }

    public void setViewModel(@Nullable AccountEntryActions viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding of the new viewModel before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // An object that is not an AccountEntryActions fails this cast with a
            // ClassCastException.
            setViewModel((AccountEntryActions) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so other ids are reported as unhandled.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountEntryActions viewModel = mViewModel;
        ObservableField<String> accountName = viewModel != null ? viewModel.getAccountName() : null;
        // A null model unregisters slot 0, and the name text is then cleared in the next step.
        if ((dirtyFlags & 0x6L) != 0) {
            updateRegistration(0, accountName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null field value shows an empty name.
            loginGateAccountName.setText(accountName != null ? accountName.get() : null);
        }
    }
}
