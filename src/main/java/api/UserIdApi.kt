/*
 * Looks up a user id or a user name from a poqUserId string, each as a RepositoryResult stream.
 */
package api

import app.models.RepositoryResult
import io.reactivex.Observable

interface UserIdApi {
    fun getUserId(poqUserId: String): Observable<RepositoryResult<String>>
    fun getUserName(poqUserId: String): Observable<RepositoryResult<String>>
}
