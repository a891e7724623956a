package request

import account.login.LoginFieldErrors
import javax.inject.Inject
import auth.LoginRequest

class DefaultRequestFactory @Inject constructor() : RequestFactory {
    /**
     * Reads the form fields' current values at call time; later changes are not reflected.
     */
    override fun buildRequest(viewModel: LoginFieldErrors): LoginRequest {
        return LoginRequest.newBuilder()
            .setEmail(viewModel.emailError.get())
            .setPassword(viewModel.passwordError.get())
            .build()
    }
}
