/*
 * Saves and checks session strings synchronously, while observeSession streams a StoriesCarousel
 * in a RepositoryResult.
 */
package api

import app.models.RepositoryResult
import app.stories.StoriesCarousel
import io.reactivex.Observable

interface SessionApi {
    fun saveSession(session: String)
    fun isSessionValid(id: String): Boolean
    fun observeSession(): Observable<RepositoryResult<StoriesCarousel>>
}
