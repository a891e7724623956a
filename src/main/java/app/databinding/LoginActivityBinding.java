/*
 * Runs the login form. Two edit texts are kept in step with the view model in both directions, two
 * message views hide when their message is empty, and a progress bar follows the loading flag. A
 * login button calls the view model, and the view model's error stream is hooked to a message
 * binder once per pairing. Five observable fields sit in slots 0 to 4 and report changes through
 * onFieldChange as bit 1 << slot. executeBindings re-registers them when the view model changes
 * and refreshes only the views whose bits are set. Typing flows back through FieldWatcher, and
 * setTextIfChanged keeps that round trip from looping.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import account.login.LoginViewModel;
import app.application.BR;
import bs.MessageBinder;

/**
 * Binding of activity_login (loginActivityLayout, the legacy login screen). The view model's
 * emailError and passwordError fields hold the typed email and password (two-way), emailInput and
 * passwordInput the validators' messages; the button logs in, the progress shows while loading,
 * and the system message handler shows the view model's error messages.
 * Dirty bits: 0x1 email, 0x2 email message, 0x4 password, 0x8 password message, 0x10 loading,
 * 0x20 view model, 0x40 message handler, 0x80 everything.
 */
public class LoginActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final EditText loginEmail;
    @NonNull
    public final TextView loginEmailError;
    @NonNull
    public final EditText loginPassword;
    @NonNull
    public final TextView loginPasswordError;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final ProgressBar loginProgress;
    // variables
    @Nullable
    protected LoginViewModel mViewModel;
    @Nullable
    protected MessageBinder mSystemMessageHandler;
    // the view model whose error messages the handler was given
    @Nullable
    private LoginViewModel mBoundMessagesViewModel;
    // the handler that was given those error messages
    @Nullable
    private MessageBinder mBoundMessagesHandler;
    // values
    private long mDirtyFlags = -1L;

    public LoginActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All seven views carry binding tags, so no id table is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LoginActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 slots match the five registrations made in executeBindings.
        super(bindingComponent, root, 5);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginEmail = (EditText) bindings[1];
        this.loginEmail.setTag(null);
        this.loginEmailError = (TextView) bindings[2];
        this.loginEmailError.setTag(null);
        this.loginPassword = (EditText) bindings[3];
        this.loginPassword.setTag(null);
        this.loginPasswordError = (TextView) bindings[4];
        this.loginPasswordError.setTag(null);
        this.loginButton = (Button) bindings[5];
        this.loginButton.setTag(null);
        this.loginProgress = (ProgressBar) bindings[6];
        this.loginProgress.setTag(null);
        // Two-way: what is typed goes back to the view model's fields.
        this.loginEmail.addTextChangedListener(new FieldWatcher(true));
        this.loginPassword.addTextChangedListener(new FieldWatcher(false));
        // The listener reads mViewModel at click time, so a tap before a view model is set does
        // nothing.
        this.loginButton.setOnClickListener(v -> {
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.login();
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
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setSystemMessageHandler(@Nullable MessageBinder systemMessageHandler) {
        this.mSystemMessageHandler = systemMessageHandler;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.systemMessageHandler);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        if (BR.systemMessageHandler == variableId) {
            setSystemMessageHandler((MessageBinder) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 map to bits 0x1 to 0x10; for example, a loading change in slot 4 sets 0x10.
        if (localFieldId < 0 || localFieldId > 4) {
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
            // Reading and clearing under the lock keeps a change made during this pass for the
            // next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        ObservableField<String> email = viewModel != null ? viewModel.getEmailError() : null;
        ObservableField<String> emailMessage = viewModel != null ? viewModel.getEmailInput() : null;
        ObservableField<String> password = viewModel != null ? viewModel.getPasswordError() : null;
        ObservableField<String> passwordMessage = viewModel != null ? viewModel.getPasswordInput() : null;
        // Without a view model every field is null, so the views below show empty text, hidden
        // messages and a hidden progress bar.
        ObservableBoolean loading = viewModel != null ? viewModel.getLoadingVisibility() : null;
        if ((dirtyFlags & 0xA0L) != 0) {
            // A new view model (or a full rebind) moves the observers to its fields.
            updateRegistration(0, email);
            updateRegistration(1, emailMessage);
            updateRegistration(2, password);
            updateRegistration(3, passwordMessage);
            updateRegistration(4, loading);
        }
        // Example: the user types "a" into the email box and the watcher sets the field, which
        // sets 0x1. Because 0x1 & 0xA1 is non-zero, setTextIfChanged runs, finds "a" already shown
        // and leaves the box untouched.
        if ((dirtyFlags & 0xA1L) != 0) {
            setTextIfChanged(loginEmail, email != null ? email.get() : null);
        }
        if ((dirtyFlags & 0xA2L) != 0) {
            setMessage(loginEmailError, emailMessage != null ? emailMessage.get() : null);
        }
        if ((dirtyFlags & 0xA4L) != 0) {
            setTextIfChanged(loginPassword, password != null ? password.get() : null);
        }
        if ((dirtyFlags & 0xA8L) != 0) {
            setMessage(loginPasswordError, passwordMessage != null ? passwordMessage.get() : null);
        }
        // 0xB0 combines the loading bit, the view model bit and the full-rebind bit.
        if ((dirtyFlags & 0xB0L) != 0) {
            loginProgress.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        }
        MessageBinder handler = mSystemMessageHandler;
        // Setting the same handler again sets 0x40 but matches the stored pair, so
        // bindErrorMessages is not called a second time. A new view model or a different handler
        // passes the check and binds again.
        if ((dirtyFlags & 0xE0L) != 0 && handler != null && viewModel != null
                && (viewModel != mBoundMessagesViewModel || handler != mBoundMessagesHandler)) {
            // Bound once per view model and handler: each binding subscribes the handler to its stream.
            mBoundMessagesViewModel = viewModel;
            mBoundMessagesHandler = handler;
            handler.bindErrorMessages(viewModel.getErrorMessage());
        }
    }

    private static void setTextIfChanged(EditText view, @Nullable String text) {
        // A null value is compared as empty text, so a null field against an empty box makes no
        // setText call. Skipping equal text stops the watcher from firing and writing the same
        // value back.
        if (!TextUtils.equals(view.getText(), text == null ? "" : text)) {
            view.setText(text);
        }
    }

    private static void setMessage(TextView view, @Nullable String message) {
        // The message text is always set, even to null, and the view is shown only when the text
        // is non-empty.
        view.setText(message);
        view.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    /** Copies the typed text into the view model's email or password field. */
    private final class FieldWatcher implements TextWatcher {
        /**
         * True for the email box and false for the password box; it picks which view model field
         * receives the text.
         */
        private final boolean isEmail;

        FieldWatcher(boolean isEmail) {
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
            // Text typed before a view model is set is not copied anywhere.
            LoginViewModel viewModel = mViewModel;
            if (viewModel == null) {
                return;
            }
            ObservableField<String> field = isEmail ? viewModel.getEmailError() : viewModel.getPasswordError();
            String text = s.toString();
            // Writing only when the text differs keeps a value that came from the view model from
            // being written straight back and raising another change.
            if (!TextUtils.equals(field.get(), text)) {
                field.set(text);
            }
        }
    }
}
