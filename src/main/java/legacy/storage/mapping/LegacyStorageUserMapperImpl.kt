/*
 * Turns a legacy stored user into session credentials that keep the user name and encrypted
 * password and leave all four token fields null.
 */
package legacy.storage.mapping

import app.session.storage.LegacyStorageUser
import app.session.storage.SessionCredentials
import com.obvador.app.platform.domain.models.CountryConfig

class LegacyStorageUserMapperImpl : LegacyStorageUserMapper {

    /**
     * applicationId is the raw appIdentifier here, not scoped through appIdentifierFor as
     * StorageUserMapperImpl does.
     */
    override fun map(legacyStorageUser: LegacyStorageUser, countryConfig: CountryConfig): SessionCredentials =
        SessionCredentials(
            poqUserId = legacyStorageUser.poqUserId,
            applicationId = countryConfig.appIdentifier,
            userName = legacyStorageUser.userName,
            encryptedPassword = legacyStorageUser.encryptedPassword,
            encryptedAccessToken = null,
            accessTokenIV = null,
            encryptedRefreshToken = null,
            refreshTokenIV = null
        )
}
