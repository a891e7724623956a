/*
 * Converts domain credentials into their network form, copying username and password and handing
 * the whole credentials object, not one field, to the injected custom-data mapper.
 */
package app.account.mapper

import app.core.mapper.ObjectMapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkCredentials
import accountdomain.Credentials

class DomainToNetworkCredentialsMapper(
    private val customDataMapper: ObjectMapper<Map<String, Any?>, Any>
) : ObjectMapper<NetworkCredentials, Credentials> {
    override fun map(origin: Credentials): NetworkCredentials = NetworkCredentials(
        username = origin.username,
        password = origin.password,
        customData = customDataMapper.map(origin)
    )
}
