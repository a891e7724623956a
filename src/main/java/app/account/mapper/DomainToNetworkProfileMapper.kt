/*
 * Converts a domain profile into its network form field by field, renaming newsletter to
 * isNewsletterEnabled; custom data goes through the injected mapper only when present, so null
 * custom data stays null.
 */
package app.account.mapper

import app.core.mapper.ObjectMapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import accountdata.Profile

class DomainToNetworkProfileMapper(
    private val customDataMapper: ObjectMapper<Map<String, Any?>, Any>
) : ObjectMapper<NetworkProfile, Profile> {
    override fun map(origin: Profile): NetworkProfile = NetworkProfile(
        firstName = origin.firstName,
        lastName = origin.lastName,
        email = origin.email,
        phone = origin.phone,
        isNewsletterEnabled = origin.newsletter,
        customData = origin.customData?.let { customDataMapper.map(it) }
    )
}
