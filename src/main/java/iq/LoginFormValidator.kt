package iq

import account.login.LoginViewModel

interface LoginFormValidator {

    /**
     * Validates the email and password fields in the [loginViewModel].
     *
     * @param loginViewModel The login view model with the fields to validate
     * @return If all the validations pass, returns true
     */
    fun isValid(loginViewModel: LoginViewModel): Boolean
}
