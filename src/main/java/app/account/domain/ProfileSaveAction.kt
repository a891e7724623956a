/*
 * Contract for saving a login profile, with the outcome reported as an Observable.
 */
package app.account.domain

import app.models.RepositoryResult
import auth.LoginResponse
import io.reactivex.Observable

interface ProfileSaveAction {
    fun save(profile: LoginResponse): Observable<RepositoryResult<Void?>>
}
