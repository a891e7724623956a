/*
 * Declares fetching a token string and a session string for a poqUserId.
 */
package app.data.repository

import io.reactivex.Single

interface PoqUserIdRepository {
    fun fetchUserToken(poqUserId: String): Single<String>

    fun fetchUserSession(poqUserId: String): Single<String>
}
