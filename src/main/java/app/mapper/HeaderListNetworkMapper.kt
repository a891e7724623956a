package app.mapper

import app.core.mapper.ObjectListMapper
import app.order2.Header
import com.obvador.app.platform.data.network.api.order.models.NetworkHeader

/** Maps the network headers of a cart transfer to [Header]s. */
class HeaderListNetworkMapper : ObjectListMapper<List<Header>, List<NetworkHeader>> {
    override fun map(origin: List<NetworkHeader>): List<Header> = origin.map { Header.create(it.name, it.value) }
}
