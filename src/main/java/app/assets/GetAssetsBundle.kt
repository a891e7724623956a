package app.assets

import api.UserIdApi
import app.models.RepositoryResult
import app.user.GetUser
import javax.inject.Inject
import ud0.l_2

/**
 * The getter reads the current user on every access, not once at construction.
 */
class GetAssetsBundle @Inject constructor(
    private val assetsRepository: UserIdApi,
    private val getUser: GetUser
) {

    val assetsBundle: l_2<RepositoryResult<String>>
        get() = assetsRepository.getUserName(getUser().userId)
}
