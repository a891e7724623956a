/*
 * Converts a possibly null network profile into a domain profile; a null input gives a profile
 * whose fields are all null rather than a null profile, and isNewsletterEnabled is renamed to
 * newsletter.
 */
package app.account.mapper

import app.core.mapper.ObjectMapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import accountdata.Profile

class NetworkToDomainProfileMapper(
    private val customDataMapper: ObjectMapper<Any?, Map<String, Any?>>
) : ObjectMapper<Profile, NetworkProfile?> {
    override fun map(origin: NetworkProfile?): Profile {
        val firstName = origin?.firstName
        val lastName = origin?.lastName
        val email = origin?.email
        val phone = origin?.phone
        val newsletter = origin?.isNewsletterEnabled
        // Custom data is mapped only when present, so the injected mapper never receives null and
        // a missing value stays null.
        val customData = origin?.customData?.let { customDataMapper.map(it) }
        return Profile(
            firstName = firstName,
            lastName = lastName,
            email = email,
            phone = phone,
            newsletter = newsletter,
            customData = customData
        )
    }
}
