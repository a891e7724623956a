/*
 * Logs the user out by delegating invoke() to the injected AuthApi's logout.
 */
package app.account.domain

import api.AuthApi
import javax.inject.Inject

class AccountLogout @Inject constructor(private val accountRepository: AuthApi) : LogoutAction {
    override operator fun invoke() {
        return accountRepository.logout()
    }
}
