/*
 * Declares the typed holder for an account details form layout. It is a ViewDataBinding subclass
 * whose public final fields give direct access to the form's input views, container, error screen,
 * switch and button, each fixed once by the constructor. The protected view-model slot is declared
 * here but never assigned, so code that binds data must fill it elsewhere.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obvador.app.client.presentation.account.inputform.RbEmailTextInputLayout;
import com.obvador.app.client.presentation.account.inputform.RbNameInputFormView;
import com.obvador.app.client.presentation.account.inputform.RbPhoneTextInputLayout;
import com.obvador.core.ui.view.screen.ErrorScreen;

import app.account4.AccountFormView;

public abstract class AccountDetailsFormBinding extends ViewDataBinding {

    public final RbPhoneTextInputLayout phoneInput;
    public final LinearLayout formContainer;
    public final RbEmailTextInputLayout emailInput;
    public final ErrorScreen errorScreen;
    public final RbNameInputFormView nameInput;
    public final SwitchMaterial marketingSwitch;
    public final Button submitButton;

    /**
     * Not set by this class; it stays null until a subclass assigns it.
     */
    protected AccountFormView mViewModel;

    /**
     * Passes root, view and localFieldCount straight to ViewDataBinding, then stores each view
     * argument in the field of the same role; no argument is checked for null.
     */
    protected AccountDetailsFormBinding(Object root, View view, int localFieldCount, RbPhoneTextInputLayout phoneInput, LinearLayout formContainer, RbEmailTextInputLayout emailInput, ErrorScreen errorScreen, RbNameInputFormView nameInput, SwitchMaterial marketingSwitch, Button submitButton) {
        super(root, view, localFieldCount);
        this.phoneInput = phoneInput;
        this.formContainer = formContainer;
        this.emailInput = emailInput;
        this.errorScreen = errorScreen;
        this.nameInput = nameInput;
        this.marketingSwitch = marketingSwitch;
        this.submitButton = submitButton;
    }
}
