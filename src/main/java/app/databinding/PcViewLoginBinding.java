/*
 * Two-way binds an email field and a password field to a LoginViewModel's LiveData inputs, and
 * shows the progress bar while its loading LiveData is true. From model to view: setViewModel or a
 * LiveData change sets a bit, and executeBindings writes only the views whose bits, or the model
 * and full bits, are pending. From view to model: an InputWatcher on each EditText pushes typed
 * text into the matching MutableLiveData. Equality checks on both sides stop the two directions
 * from feeding each other in a loop. mDirtyFlags is shared between these paths and is touched only
 * under the binding's lock.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.application.BR;
import app.login2.LoginViewModel;
import com.obvador.platform.view.account.inputform.email.ui.EmailTextInputLayout;
import com.obvador.platform.view.account.inputform.password.ui.PasswordTextInputLayout;

/**
 * Binding of pc_view_login (PoqLoginView): the email and password fields two-way with the view
 * model's emailInput and passwordInput, and the progress shown while it is loading.
 * Dirty bits: 0x1 email, 0x2 password, 0x4 loading, 0x8 view model, 0x10 everything.
 */
public class PcViewLoginBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final EmailTextInputLayout loginEmailLayout;
    @NonNull
    public final PasswordTextInputLayout loginPasswordLayout;
    @NonNull
    public final ProgressBar loginLoading;
    // variables
    @Nullable
    protected LoginViewModel mViewModel;
    // values
    private long mDirtyFlags = -1L;

    public PcViewLoginBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four mapped views: the root layout, the email layout, the password layout and the
        // progress bar, at indexes 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PcViewLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three LiveData slots: 0 email, 1 password, 2 loading.
        super(bindingComponent, root, 3);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginEmailLayout = (EmailTextInputLayout) bindings[1];
        this.loginEmailLayout.setTag(null);
        this.loginPasswordLayout = (PasswordTextInputLayout) bindings[2];
        this.loginPasswordLayout.setTag(null);
        this.loginLoading = (ProgressBar) bindings[3];
        this.loginLoading.setTag(null);
        // Two-way: what is typed goes back to the view model's inputs.
        this.loginEmailLayout.getEditText().addTextChangedListener(new InputWatcher(true));
        // The boolean picks the target: false makes this watcher write passwordInput.
        this.loginPasswordLayout.getEditText().addTextChangedListener(new InputWatcher(false));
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
            // Replaces pending bits with 0x10, which is part of every mask in executeBindings, so
            // the next pass re-registers all inputs and rewrites all views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 to 2 exist. Each one sets bit 1 << id, so email sets 0x1, password 0x2 and
        // loading 0x4.
        if (localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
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
        LoginViewModel viewModel = mViewModel;
        // All three LiveData objects are fetched on every pass, because each branch below may need
        // them even when only one bit is set.
        MutableLiveData<String> email = viewModel != null ? viewModel.getEmailInput() : null;
        MutableLiveData<String> password = viewModel != null ? viewModel.getPasswordInput() : null;
        LiveData<Boolean> loading = viewModel != null ? viewModel.isLoading() : null;
        if ((dirtyFlags & 0x18L) != 0) {
            // A new view model (or a full rebind) moves the observers to its inputs.
            updateLiveDataRegistration(0, email);
            updateLiveDataRegistration(1, password);
            updateLiveDataRegistration(2, loading);
        }
        // 0x19 is email, model or full. A password-only change (0x2) leaves the email field alone.
        if ((dirtyFlags & 0x19L) != 0) {
            setTextIfChanged(loginEmailLayout.getEditText(), email != null ? email.getValue() : null);
        }
        if ((dirtyFlags & 0x1AL) != 0) {
            setTextIfChanged(loginPasswordLayout.getEditText(), password != null ? password.getValue() : null);
        }
        if ((dirtyFlags & 0x1CL) != 0) {
            // A null LiveData or a null value counts as not loading and hides the bar.
            boolean isLoading = loading != null && Boolean.TRUE.equals(loading.getValue());
            loginLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The text is written only when it differs, with null treated as "". For example, when typing
     * "a" makes emailInput hold "a", the next pass finds "a" equal and skips setText. That stops
     * the field from being reset under the user's cursor and keeps its watcher from firing again.
     */
    private static void setTextIfChanged(@Nullable EditText view, @Nullable String text) {
        if (view != null && !TextUtils.equals(view.getText(), text == null ? "" : text)) {
            view.setText(text);
        }
    }

    /** Copies the typed text into the view model's email or password input. */
    private final class InputWatcher implements TextWatcher {
        /**
         * True when the watcher writes emailInput, false when it writes passwordInput.
         */
        private final boolean isEmail;

        InputWatcher(boolean isEmail) {
            this.isEmail = isEmail;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The model is read when the text changes. Text typed before any model is set is not
            // stored anywhere.
            LoginViewModel viewModel = mViewModel;
            if (viewModel == null) {
                return;
            }
            MutableLiveData<String> input = isEmail ? viewModel.getEmailInput() : viewModel.getPasswordInput();
            String text = s.toString();
            // Skips equal values so a setText done by the binding does not cause a second LiveData
            // update and another rebind. TextUtils.equals also copes with an input whose value is
            // still null.
            if (!TextUtils.equals(input.getValue(), text)) {
                input.setValue(text);
            }
        }
    }
}
