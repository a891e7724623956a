/*
 * Concrete password-and-confirmation form: it inflates its layout, adds the injected matching
 * check to a named injected validator, and shows that validator's errors under the second field.
 * isValid first requires each field to pass its own validation, and only then hands both texts to
 * the shared validator as one RetypePasswords pair.
 */
package com.obvador.platform.view.account.inputform.retypepassword.ui

import account.password.RetypePasswords
import account.password.RetypePasswordsValidator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.image.resolveLayoutResource
import com.obvador.platform.view.account.inputform.password.ui.PasswordTextInputLayout
import inputform.R
import livedata2.observeWithContext
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import validation3.Validator
import validationerror.errorMessage

open class PoqRetypePasswordInputFormView(context: Context, attrs: AttributeSet?) : RetypePasswordInputFormView(context, attrs) {

    /**
     * Resolved by qualifier name, so a Validator<RetypePasswords> must be registered under exactly
     * this name.
     */
    final override val inputValidator: Validator<RetypePasswords> by inject(
        named("retypePasswordInputValidatorName")
    )
    private val retypePasswordValidation: RetypePasswordsValidator by inject()

    override val passwordTextInputLayout by lazy { findViewById<PasswordTextInputLayout>(R.id.passwordTextInputLayout)!! }
    override val retypePasswordTextInputLayout by lazy { findViewById<PasswordTextInputLayout>(R.id.retypePasswordTextInputLayout)!! }

    init {
        // Inflation comes first because the error observer writes to the second field, which is
        // found by id.
        inflateLayout()
        inputValidator.addValidation(retypePasswordValidation)
        bindRetypePasswordErrors()
    }

    override fun isValid(): Boolean {
        // The && skips the second field's check when the first fails, so an invalid first password
        // returns false without comparing the two.
        return if (passwordTextInputLayout.isValid() && retypePasswordTextInputLayout.isValid()) {
            // A missing edit text or text counts as an empty string.
            val firstPassword = passwordTextInputLayout.editText?.text?.toString() ?: ""
            val secondPassword = retypePasswordTextInputLayout.editText?.text?.toString() ?: ""

            inputValidator.validate(RetypePasswords(firstPassword, secondPassword))
        } else {
            false
        }
    }

    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(
            resolveLayoutResource(context.resources, R.layout.poq_retype_password_input_form_layout),
            this,
            true
        )
    }

    private fun bindRetypePasswordErrors() {
        // Each emitted error replaces the retype field's error text, resolved against this view's
        // context.
        inputValidator.error.observeWithContext(context) {
            retypePasswordTextInputLayout.error = it.errorMessage(context)
        }
    }
}
