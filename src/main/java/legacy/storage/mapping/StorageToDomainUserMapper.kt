package legacy.storage.mapping

import app.core.mapper.ObjectMapper
import app.session.storage.SessionCredentials
import app.user.User
import app.user.model.User as StorageUser

/**
 * Reads stored credentials back as the app's user: the stored form is rebuilt first (null when a
 * stored token fails to decrypt), then turned into the matching User.
 */
class StorageToDomainUserMapper(
    private val localUserMapper: ObjectMapper<StorageUser?, SessionCredentials>
) : ObjectMapper<User?, SessionCredentials> {

    override fun map(origin: SessionCredentials): User? = localUserMapper.map(origin)?.toDomainUser()
}

internal fun StorageUser.toDomainUser(): User = when (this) {
    is StorageUser.Current.Anonymous -> User.Guest.Default(id = poqUserId)
    is StorageUser.Current.Encrypted -> User.Guest.Authenticated(
        id = poqUserId,
        accessToken = accessToken,
        refreshToken = refreshToken
    )
    is StorageUser.Legacy.WithTokens -> User.Credentials.Basic(
        id = poqUserId,
        username = username,
        password = encryptedPassword
    )
    is StorageUser.Legacy.EncryptedWithToken -> User.LoggedIn.Member(
        id = poqUserId,
        username = username,
        accessToken = accessToken,
        refreshToken = refreshToken
    )
}

/**
 * The stored form of each user kind; a bearer-only user has no refresh token to store.
 */
internal fun User.toStorageUser(): StorageUser = when (this) {
    is User.Guest.Default -> StorageUser.Current.Anonymous(poqUserId = id)
    is User.Session.Anonymous -> StorageUser.Current.Anonymous(poqUserId = id)
    is User.Guest.Authenticated -> StorageUser.Current.Encrypted(
        poqUserId = id,
        accessToken = accessToken,
        refreshToken = refreshToken
    )
    is User.LoggedIn.Member -> StorageUser.Legacy.EncryptedWithToken(
        poqUserId = id,
        username = username,
        accessToken = accessToken,
        refreshToken = refreshToken
    )
    is User.Credentials.Basic -> StorageUser.Legacy.WithTokens(
        poqUserId = id,
        username = username,
        encryptedPassword = password
    )
    is User.Session.Bearer, is User.Credentials.Bearer ->
        throw IllegalArgumentException("A bearer-only user has no stored form")
}
