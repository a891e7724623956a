package app.cart.mapper

import accountdomain.Credentials
import app.core.mapper.ObjectMapper
import app.login2.LoginViewModel

/**
 * Maps a [LoginViewModel] to [Credentials]
 */
internal class OriginMapper : ObjectMapper<Credentials, LoginViewModel> {

    /**
     *
     * @param origin: [LoginViewModel] to map
     * @return [Credentials] containing the mapped values contained in the origin [LoginViewModel]
     */
    override fun map(origin: LoginViewModel): Credentials =
        Credentials(
            username = origin.emailInput.value ?: "",
            password = origin.passwordInput.value ?: "",
            type = origin.events.value
        )

}
