package app.mapper

import auth.LoginRequest
import com.obvador.app.platform.data.network.api.account.models.NetworkLoginRequest
import javax.inject.Inject

/**
 * Maps the login form's request to the legacy login body: the email is the username.
 */
class LoginRequestMapper @Inject constructor() {
    fun map(loginRequest: LoginRequest): NetworkLoginRequest = NetworkLoginRequest().apply {
        username = loginRequest.email
        password = loginRequest.password
    }
}
