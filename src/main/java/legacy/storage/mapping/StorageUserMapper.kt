/*
 * Declares how a user model, country configuration and user scope become session credentials, plus
 * a default overload for the app's domain user.
 */
package legacy.storage.mapping

import app.session.storage.SessionCredentials
import app.settings.UserScope
import app.user.model.User
import com.obvador.app.platform.domain.models.CountryConfig
import app.user.User as DomainUser

interface StorageUserMapper {
    /**
     * Implementations supply only this overload, and the default overload below delegates to it.
     */
    fun map(user: User, countryConfig: CountryConfig, userScope: UserScope): SessionCredentials

    /**
     * Stores the app's user through its stored form (see toStorageUser).
     */
    fun map(domainModel: DomainUser, countryConfig: CountryConfig, scope: UserScope): SessionCredentials =
        map(domainModel.toStorageUser(), countryConfig, scope)
}
