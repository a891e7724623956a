/*
 * Converts a domain WebUrl into a network NetworkWebUrl, copying the url and converting custom
 * data only when it is non-null; null custom data stays null.
 */
package app.links

import app.core.mapper.ObjectMapper
import com.obvador.platform.component.links.data.datasource.network.model.NetworkWebUrl
import deeplink3.WebUrl

class NetworkWebUrlMapper(private val customAnyToMapMapper: ObjectMapper<Map<String, Any>, Any?>) :
    ObjectMapper<NetworkWebUrl, WebUrl> {

    override fun map(origin: WebUrl): NetworkWebUrl =
        NetworkWebUrl(
            origin.url,
            origin.customData?.let { customAnyToMapMapper.map(it) }
        )
}
