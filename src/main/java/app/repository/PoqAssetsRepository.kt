/*
 * Fetches a token or session string for a given user id and passes each Single through
 * RepositoryNetwork.executeSingle.
 */
package app.repository

import api.UserIdApi
import app.data.repository.PoqUserIdRepository
import app.models.RepositoryResult
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class PoqAssetsRepository @Inject constructor(
    private val poqAssetsApiService: PoqUserIdRepository,
    private val repositoryNetwork: RepositoryNetwork
) : UserIdApi {

    /**
     * getUserId returns the result of fetchUserToken, and getUserName below returns
     * fetchUserSession.
     */
    override fun getUserId(poqUserId: String): Observable<RepositoryResult<String>> {
        val single: Single<String> = poqAssetsApiService.fetchUserToken(poqUserId)
        return repositoryNetwork.executeSingle(single)
    }

    override fun getUserName(poqUserId: String): Observable<RepositoryResult<String>> {
        val single: Single<String> = poqAssetsApiService.fetchUserSession(poqUserId)
        return repositoryNetwork.executeSingle(single)
    }
}
