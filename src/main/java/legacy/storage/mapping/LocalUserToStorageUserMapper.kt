/*
 * Reads stored session credentials back into a user model, and the fields that are present decide
 * the variant. map tests the field combinations in a fixed order. For records that hold tokens, it
 * hands off to a helper that decrypts both tokens with the injected TextCipher.
 */
package legacy.storage.mapping

import app.core.mapper.ObjectMapper
import app.session.storage.SessionCredentials
import app.user.model.User
import app.user.model.User.Current
import app.user.model.User.Legacy
import crypto.TextCipher

internal class LocalUserToStorageUserMapper(
    private val encryption: TextCipher
) : ObjectMapper<User?, SessionCredentials> {

    /**
     * Called only after hasLegacyCredentials held, so the four token fields are non-null and these
     * !! cannot throw.
     */
    private fun encryptLegacyUser(credentials: SessionCredentials): Current.Encrypted? {
        val accessToken = encryption.decrypt(
            encryptedText = credentials.encryptedAccessToken!!,
            iv = credentials.accessTokenIV!!
        )
        val refreshToken = encryption.decrypt(
            encryptedText = credentials.encryptedRefreshToken!!,
            iv = credentials.refreshTokenIV!!
        )

        // Both decryptions must succeed. If either returns null, the whole user maps to null
        // rather than to another variant.
        return if (accessToken != null && refreshToken != null)
            Current.Encrypted(
                poqUserId = credentials.poqUserId,
                accessToken = accessToken,
                refreshToken = refreshToken
            )
        else null
    }

    /**
     * Reached only after hasAllCredentials, which also makes sure userName is non-null for the !!
     * below.
     */
    private fun encryptFullUser(credentials: SessionCredentials): Legacy.EncryptedWithToken? {
        val accessToken = encryption.decrypt(credentials.encryptedAccessToken!!, credentials.accessTokenIV!!)
        val refreshToken = encryption.decrypt(credentials.encryptedRefreshToken!!, credentials.refreshTokenIV!!)

        return if (accessToken != null && refreshToken != null)
            Legacy.EncryptedWithToken(
                poqUserId = credentials.poqUserId,
                username = credentials.userName!!,
                accessToken = accessToken,
                refreshToken = refreshToken
            )
        else null
    }

    private fun SessionCredentials.hasLegacyCredentials() =
        (
            userName == null &&
                encryptedAccessToken != null &&
                accessTokenIV != null &&
                encryptedRefreshToken != null &&
                refreshTokenIV != null
            )

    /**
     * Uses the same token check as hasLegacyCredentials but requires a user name, so the two never
     * both hold.
     */
    private fun SessionCredentials.hasAllCredentials() =
        (
            userName != null &&
                encryptedAccessToken != null &&
                accessTokenIV != null &&
                encryptedRefreshToken != null &&
                refreshTokenIV != null
            )

    override fun map(origin: SessionCredentials): User? = with(origin) {
        // Order matters. A record with both user name and password becomes Legacy.WithTokens even
        // when tokens are also stored. With userName set, no password and all token fields set,
        // the result is Legacy.EncryptedWithToken, and the same record without userName gives
        // Current.Encrypted. If any token or IV field is missing, the record falls through to
        // Current.Anonymous.
        when {
            (userName != null && encryptedPassword != null) -> {
                Legacy.WithTokens(
                    poqUserId = poqUserId,
                    username = userName,
                    encryptedPassword = encryptedPassword
                )
            }
            hasAllCredentials() -> encryptFullUser(origin)
            hasLegacyCredentials() -> encryptLegacyUser(origin)
            else -> Current.Anonymous(poqUserId = poqUserId)
        }
    }
}
