/*
 * Holds the views of the register form (email, phone and retype-password inputs, the marketing
 * switch, the legal text, the container and the create-account button) as public final fields. It
 * also keeps the RegisterFormViewModel a subclass binds to them. The subclass finds the views and
 * passes them in; this class only stores them and hands the binding component and observed-slot
 * count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obvador.app.client.presentation.account.inputform.RbEmailTextInputLayout;
import com.obvador.app.client.presentation.account.inputform.RbPhoneTextInputLayout;
import com.obvador.app.client.presentation.account.inputform.RbRetypePasswordInputFormView;

import register.RegisterFormViewModel;

/**
 * Base for the register form layout: its inputs, the marketing switch, the legal text and the
 * create-account button, bound to a RegisterFormViewModel that may be null.
 */
public abstract class FormBindingBase extends ViewDataBinding {
    /**
     * Declared nullable, so callers must null-check the button before wiring it.
     */
    @Nullable
    public final Button createAccountButton;

    @NonNull
    public final RbEmailTextInputLayout emailInput;

    @NonNull
    public final SwitchMaterial marketingSwitch;

    /**
     * Nullable like the button and legal text; the email, phone, password and switch fields are
     * declared non-null.
     */
    @Nullable
    public final LinearLayout registerContainer;

    /**
     * Nullable; check it before setting the legal text.
     */
    @Nullable
    public final TextView registerLegalBindingsText;

    @NonNull
    public final RbPhoneTextInputLayout phoneInput;

    @NonNull
    public final RbRetypePasswordInputFormView passwordInput;

    /**
     * Protected so the subclass's executeBindings can read it; it may be null until a view model
     * is set.
     */
    @Nullable
    protected RegisterFormViewModel mViewModel;

    protected FormBindingBase(Object bindingComponent, View view, int localFieldCount, Button createAccountButton,
                              RbEmailTextInputLayout emailInput, SwitchMaterial marketingSwitch,
                              LinearLayout registerContainer, TextView registerLegalBindingsText,
                              RbPhoneTextInputLayout phoneInput, RbRetypePasswordInputFormView passwordInput) {
        // localFieldCount is how many observed slots the subclass reserves for its LiveData or
        // observables.
        super(bindingComponent, view, localFieldCount);
        this.createAccountButton = createAccountButton;
        this.emailInput = emailInput;
        this.marketingSwitch = marketingSwitch;
        this.registerContainer = registerContainer;
        this.registerLegalBindingsText = registerLegalBindingsText;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
    }
}
