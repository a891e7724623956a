package com.obvador.platform.view.account.inputform.retypepassword.ui

import account.password.RetypePasswords
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import com.obvador.platform.view.account.inputform.password.ui.PasswordTextInputLayout
import org.koin.core.component.KoinComponent
import validation2.Validatable
import validation3.Validator

/**
 * Base view for entering a password twice and validating both entries
 */
abstract class RetypePasswordInputFormView : FrameLayout, Validatable<RetypePasswords>, KoinComponent, LifecycleObserver {
    /**
     * Contract for a password-and-confirmation form: a frame layout that validates as a
     * RetypePasswords pair, exposes the validator for that pair, and declares the two password
     * fields that subclasses must supply.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The validator checking the two entered passwords
     */
    abstract val inputValidator: Validator<RetypePasswords>

    /**
     * Subclasses return the first entry field here and the confirmation field on the next line.
     */
    abstract val passwordTextInputLayout: PasswordTextInputLayout
    abstract val retypePasswordTextInputLayout: PasswordTextInputLayout
}
