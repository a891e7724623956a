package user.storage

import app.session.storage.SessionCredentials
import io.reactivex.Observable

/**
 * The stored user credentials, one record per app identifier key
 * (see SessionCredentials.appIdentifierFor).
 */
interface UserStorage {

    fun load(appIdentifier: String): SessionCredentials?

    /**
     * Emits the stored record for the key now, if there is one, and again each time it is saved.
     */
    fun observe(appIdentifier: String): Observable<SessionCredentials>

    fun save(credentials: SessionCredentials)
}
