package mapper

import app.user.User
import auth.LoginResponse
import user.RefreshableUser
import javax.inject.Inject

/**
 * The current user, logged in with the legacy profile's tokens (the user's own where the profile
 * carries none, as an account update's answer): a member under the same id, its username the
 * profile's username (else its email).
 */
class ProfileToUserMapper @Inject constructor() {
    fun map(user: User, profile: LoginResponse): User = User.LoggedIn.Member(
        id = user.id,
        username = profile.username ?: profile.email.orEmpty(),
        accessToken = profile.accessToken ?: (user as? RefreshableUser)?.accessToken.orEmpty(),
        refreshToken = profile.refreshToken ?: (user as? RefreshableUser)?.refreshToken.orEmpty()
    )
}
