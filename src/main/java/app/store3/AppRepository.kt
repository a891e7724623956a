/*
 * Declares keyed storage of SessionCredentials by app identifier: an Observable stream, a direct
 * read and a save.
 */
package app.store3

import app.session.storage.SessionCredentials
import io.reactivex.Observable

internal interface AppRepository {
    fun observeApp(appIdentifier: String): Observable<SessionCredentials>
    fun getApp(appIdentifier: String): SessionCredentials
    fun saveApp(app: SessionCredentials)
}
