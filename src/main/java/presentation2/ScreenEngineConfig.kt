package presentation2

import api.AuthApi
import app.account.domain.ProfileSaveAction
import javax.inject.Inject

/**
 * What the screen engine registers with: the profile repository (AuthApi) and the saver of the
 * created profile.
 */
class ScreenEngineConfig @Inject constructor(
    val accountRepository: AuthApi,
    val saveAccountDetails: ProfileSaveAction
)
