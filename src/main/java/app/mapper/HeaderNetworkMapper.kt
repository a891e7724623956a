/*
 * Converts a network header into a domain Header by passing its name and value to Header.create.
 */
package app.mapper

import app.order2.Header
import app.core.mapper.ObjectMapper
import com.obvador.app.platform.data.network.api.order.models.NetworkHeader
import javax.inject.Inject

class HeaderNetworkMapper @Inject constructor() : ObjectMapper<Header, NetworkHeader> {

    override fun map(networkHeader: NetworkHeader) = Header.create(networkHeader.name, networkHeader.value)
}
