/*
 * Declares how a legacy stored user and a country configuration become session credentials.
 */
package legacy.storage.mapping

import app.session.storage.LegacyStorageUser
import app.session.storage.SessionCredentials
import com.obvador.app.platform.domain.models.CountryConfig

interface LegacyStorageUserMapper {
    fun map(legacyStorageUser: LegacyStorageUser, countryConfig: CountryConfig): SessionCredentials
}
