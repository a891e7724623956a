package app.account.domain

import api.AuthApi
import app.models.RepositoryResult
import app.user.GetUser
import app.user.SaveUser
import javax.inject.Inject
import login.LoginResponse
import mapper.ProfileToUserMapper
import ud0.l_2

class ProfileSaver @Inject constructor(
    private val accountRepository: AuthApi,
    private val getUser: GetUser,
    private val saveUser: SaveUser,
    private val profileToUserMapper: ProfileToUserMapper
) : ProfileSaveAction {

    override fun save(profile: LoginResponse): l_2<RepositoryResult<Void>> {
        // The local user is updated and saved before the repository call is even made, so it
        // happens regardless of that call.
        saveUser.save(profileToUserMapper.map(getUser().single(), profile))
        return accountRepository.deleteProfile(profile)
    }
}
