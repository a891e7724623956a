/*
 * Writes each user variant as session credentials for storage, in the shapes that
 * LocalUserToStorageUserMapper reads back. map dispatches on the user's type to one builder per
 * variant. Every builder derives applicationId from the country's appIdentifier and the user scope
 * via SessionCredentials.appIdentifierFor. Variants that hold tokens encrypt each token separately
 * and store each ciphertext beside its own IV, the pair that decrypt later needs.
 */
package legacy.storage.mapping

import app.session.storage.SessionCredentials
import app.settings.UserScope
import app.user.model.User
import app.user.model.User.Current
import app.user.model.User.Legacy
import com.obvador.app.platform.domain.models.CountryConfig
import crypto.TextCipher

class StorageUserMapperImpl(
    private val encryption: TextCipher
) : StorageUserMapper {

    /**
     * Keeps the user name and password and nulls every token field, so when both are non-null the
     * record reads back as Legacy.WithTokens.
     */
    private fun toLocalUserWithTokens(user: Legacy.WithTokens, countryConfig: CountryConfig, userScope: UserScope) = SessionCredentials(
        poqUserId = user.poqUserId,
        applicationId = SessionCredentials.appIdentifierFor(countryConfig.appIdentifier, userScope),
        userName = user.username,
        encryptedPassword = user.encryptedPassword,
        encryptedAccessToken = null,
        accessTokenIV = null,
        encryptedRefreshToken = null,
        refreshTokenIV = null
    )

    /**
     * Leaves all credential fields null, so it reads back as Current.Anonymous.
     */
    private fun toLocalUserAnonymous(user: Current.Anonymous, countryConfig: CountryConfig, userScope: UserScope) = SessionCredentials(
        poqUserId = user.poqUserId,
        applicationId = SessionCredentials.appIdentifierFor(countryConfig.appIdentifier, userScope),
        userName = null,
        encryptedPassword = null,
        encryptedAccessToken = null,
        accessTokenIV = null,
        encryptedRefreshToken = null,
        refreshTokenIV = null
    )

    /**
     * Stores a null user name and password with all four token fields set, which is the shape
     * hasLegacyCredentials matches when reading back.
     */
    private fun toLocalUserEncrypted(user: Current.Encrypted, countryConfig: CountryConfig, userScope: UserScope): SessionCredentials {
        val encryptedAccessToken = encryption.encrypt(user.accessToken)
        val encryptedRefreshToken = encryption.encrypt(user.refreshToken)

        return SessionCredentials(
            poqUserId = user.poqUserId,
            applicationId = SessionCredentials.appIdentifierFor(countryConfig.appIdentifier, userScope),
            userName = null,
            encryptedPassword = null,
            encryptedAccessToken = encryptedAccessToken.encryptedText,
            accessTokenIV = encryptedAccessToken.iv,
            encryptedRefreshToken = encryptedRefreshToken.encryptedText,
            refreshTokenIV = encryptedRefreshToken.iv
        )
    }

    /**
     * Works like toLocalUserEncrypted but keeps the user name with a null password. Reading back
     * therefore takes the hasAllCredentials branch, not the username-and-password one.
     */
    private fun toLocalUserEncryptedWithToken(user: Legacy.EncryptedWithToken, countryConfig: CountryConfig, userScope: UserScope): SessionCredentials {
        val encryptedAccessToken = encryption.encrypt(user.accessToken)
        val encryptedRefreshToken = encryption.encrypt(user.refreshToken)

        return SessionCredentials(
            poqUserId = user.poqUserId,
            applicationId = SessionCredentials.appIdentifierFor(countryConfig.appIdentifier, userScope),
            userName = user.username,
            encryptedPassword = null,
            encryptedAccessToken = encryptedAccessToken.encryptedText,
            accessTokenIV = encryptedAccessToken.iv,
            encryptedRefreshToken = encryptedRefreshToken.encryptedText,
            refreshTokenIV = encryptedRefreshToken.iv
        )
    }

    /**
     * The when has no else, so it must cover every User subtype, and adding one stops this from
     * compiling until a builder is added.
     */
    override
    fun map(user: User, countryConfig: CountryConfig, userScope: UserScope): SessionCredentials = when (user) {
        is Current.Anonymous -> toLocalUserAnonymous(user, countryConfig, userScope)
        is Current.Encrypted -> toLocalUserEncrypted(user, countryConfig, userScope)
        is Legacy.WithTokens -> toLocalUserWithTokens(user, countryConfig, userScope)
        is Legacy.EncryptedWithToken -> toLocalUserEncryptedWithToken(user, countryConfig, userScope)
    }
}
