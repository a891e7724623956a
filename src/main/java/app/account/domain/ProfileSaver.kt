/*
 * Saves a profile along two paths: it merges the profile into the current user through the mapper
 * and stores the result with SaveUser, then returns the AuthApi save stream.
 */
package app.account.domain

import api.AuthApi
import app.models.RepositoryResult
import app.user.GetUser
import app.user.SaveUser
import javax.inject.Inject
import auth.LoginResponse
import mapper.ProfileToUserMapper
import io.reactivex.Observable

class ProfileSaver @Inject constructor(
    private val accountRepository: AuthApi,
    private val getUser: GetUser,
    private val saveUser: SaveUser,
    private val profileToUserMapper: ProfileToUserMapper
) : ProfileSaveAction {

    override fun save(profile: LoginResponse): Observable<RepositoryResult<Void?>> {
        // The user update is issued when save() is called, not when the returned Observable is
        // subscribed.
        saveUser(profileToUserMapper.map(getUser(), profile))
        return accountRepository.saveProfile(profile)
    }
}
