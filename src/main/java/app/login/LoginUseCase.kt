package app.login

import auth.LoginRequest
import auth.LoginResponse
import app.models.RepositoryResult
import reactive.Observable

interface LoginUseCase {

    /**
     * Emits the login outcome, wrapped in RepositoryResult, through an Observable.
     */
    fun login(loginRequest: LoginRequest): Observable<RepositoryResult<LoginResponse>>
}
