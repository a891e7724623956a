package mapper

import app.user.User
import auth.LoginResponse
import javax.inject.Inject

/**
 * The current user, logged in with the legacy profile's tokens: a member under the same id, its
 * username the profile's username (else its email).
 */
class ProfileToUserMapper @Inject constructor() {
    fun map(user: User, profile: LoginResponse): User = User.LoggedIn.Member(
        id = user.id,
        username = profile.username ?: profile.email.orEmpty(),
        accessToken = profile.accessToken.orEmpty(),
        refreshToken = profile.refreshToken.orEmpty()
    )
}
