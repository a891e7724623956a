/*
 * Contract for submitting a LoginRequest and receiving its outcome as an RxJava Observable of
 * RepositoryResult.
 */
package app.login

import auth.LoginRequest
import auth.LoginResponse
import app.models.RepositoryResult
import io.reactivex.Observable

interface LoginUseCase {

    fun login(loginRequest: LoginRequest): Observable<RepositoryResult<LoginResponse>>
}
