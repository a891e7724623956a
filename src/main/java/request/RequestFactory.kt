/*
 * Builds a LoginRequest from a LoginFieldErrors view model.
 */
package request

import account.login.LoginFieldErrors
import auth.LoginRequest

interface RequestFactory {
    fun buildRequest(viewModel: LoginFieldErrors): LoginRequest
}
