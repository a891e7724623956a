package app.account.domain

import app.models.RepositoryResult
import login.LoginResponse
import ud0.l_2

/**
 * Saves a login profile; the returned stream carries the repository result.
 */
interface ProfileSaveAction {
    fun save(profile: LoginResponse): l_2<RepositoryResult<Void>>
}
