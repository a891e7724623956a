/*
 * Checks the login form by running the email validator first and the password validator only when
 * the email passes. Each validator is given the field's current error value and its input.
 */
package iq

import validation4.EmailValidator
import validation4.PasswordValidator
import javax.inject.Inject
import account.login.LoginViewModel

internal class LoginFormValidatorImpl @Inject constructor(
    private val emailValidator: EmailValidator,
    private val passwordValidator: PasswordValidator
) : LoginFormValidator {

    override fun isValid(loginViewModel: LoginViewModel): Boolean {
        val emailValid = emailValidator.validate(loginViewModel.emailError.get(), loginViewModel.emailInput)
        return emailValid && passwordValidator.validate(loginViewModel.passwordError.get(), loginViewModel.passwordInput)
    }
}
