/*
 * Assembles a create-profile request by delegating each part to an injected mapper: credentials
 * and profile go through their own domain-to-network mappers, while the request-level custom data
 * is built from the credentials, not the profile. Because the credentials mapper also derives its
 * custom data from the credentials, the same credentials feed two custom-data values, one nested
 * and one at the top of the request. The request has no logic of its own beyond this wiring.
 */
package app.account.mapper

import app.core.mapper.ObjectMapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkCreateProfileRequest
import com.obvador.platform.component.account.data.datasource.network.model.NetworkCredentials
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import accountdomain.Credentials
import accountdata.Profile

class NetworkCreateProfileRequestMapper(
    private val domainToNetworkCredentialsMapper: ObjectMapper<NetworkCredentials, Credentials>,
    private val domainToNetworkProfileMapper: ObjectMapper<NetworkProfile, Profile>,
    private val customDataMapper: ObjectMapper<Map<String, Any>, Any>
) : CreateProfileRequestMapper {
    override fun toCreateProfileRequest(credentials: Credentials, profile: Profile): NetworkCreateProfileRequest =
        NetworkCreateProfileRequest(
            credentials = domainToNetworkCredentialsMapper.map(credentials),
            profile = domainToNetworkProfileMapper.map(profile),
            customData = customDataMapper.map(credentials)
        )
}
