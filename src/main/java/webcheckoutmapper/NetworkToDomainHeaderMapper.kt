package webcheckoutmapper

import app.core.mapper.ObjectMapper
import com.obvador.app.platform.data.network.api.order.models.NetworkHeader

/**
 * The session's request headers by name; a header without a name or value is dropped.
 */
class NetworkToDomainHeaderMapper : ObjectMapper<Map<String, String>, List<NetworkHeader>> {
    override fun map(origin: List<NetworkHeader>): Map<String, String> =
        origin.mapNotNull { header ->
            val name = header.name ?: return@mapNotNull null
            val value = header.value ?: return@mapNotNull null
            name to value
        }.toMap()
}
