/*
 * Login use case that hands each LoginRequest straight to the injected AuthApi and returns its
 * Observable of RepositoryResult unchanged.
 */
package app.login

import api.AuthApi
import auth.LoginRequest
import auth.LoginResponse
import javax.inject.Inject
import app.models.RepositoryResult
import io.reactivex.Observable

class AccountLoginUseCase @Inject constructor(
    private val accountRepository: AuthApi
) : LoginUseCase {

    override fun login(loginRequest: LoginRequest): Observable<RepositoryResult<LoginResponse>> {
        return accountRepository.login(loginRequest)
    }
}
