/*
 * Each read of assetsBundle calls getUser again and passes that user's id to the repository's
 * getUserName, returning the resulting observable.
 */
package app.assets

import api.UserIdApi
import app.models.RepositoryResult
import app.user.GetUser
import javax.inject.Inject
import io.reactivex.Observable

class GetAssetsBundle @Inject constructor(
    private val assetsRepository: UserIdApi,
    private val getUser: GetUser
) {

    val assetsBundle: Observable<RepositoryResult<String>>
        get() = assetsRepository.getUserName(getUser().userId)
}
