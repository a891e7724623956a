/*
 * Combines remote and local access for stories. The carousel is fetched from the API service
 * through the network executor, while ids are saved to local storage and checked against it.
 */
package app.repository

import api.SessionApi
import app.contract.Storage
import app.data.repository.StoriesRepository
import app.models.RepositoryResult
import app.stories.StoriesCarousel
import javax.inject.Inject
import io.reactivex.Observable

class StoriesRepositoryImpl @Inject constructor(

    private val storiesApiService: StoriesRepository,
    private val storiesStorage: Storage,
    private val repositoryNetwork: RepositoryNetwork
) : SessionApi {

    override fun observeSession(): Observable<RepositoryResult<StoriesCarousel>> =
        repositoryNetwork.executeSingle(storiesApiService.getStories())

    override fun saveSession(id: String) = storiesStorage.save(id)

    /**
     * Validity depends only on the storage's contains2 check for this id.
     */
    override fun isSessionValid(id: String) = storiesStorage.contains2(id)
}
