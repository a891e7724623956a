/*
 * Each read of assets calls getUser again and passes that user's id to the repository's getUserId,
 * returning the resulting observable.
 */
package app.assets

import api.UserIdApi
import app.models.RepositoryResult
import app.user.GetUser
import javax.inject.Inject
import io.reactivex.Observable

class GetCountryAssets @Inject constructor(
    private val assetsRepository: UserIdApi,
    private val getUser: GetUser
) {

    val assets: Observable<RepositoryResult<String>>
        get() = assetsRepository.getUserId(getUser().userId)
}
