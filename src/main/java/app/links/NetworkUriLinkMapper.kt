/*
 * Turns a network deep-link model into a UriLink by running the deep-link string through the
 * UriValidator and converting custom data with the injected mapper.
 */
package app.links

import app.core.mapper.ObjectMapper
import com.obvador.platform.component.links.data.datasource.network.model.NetworkUriLink
import deeplink3.UriLink
import urivalidation.UriValidator

class NetworkUriLinkMapper(
    private val customMapToAnyMapper: ObjectMapper<Any?, Map<String, Any>>,
    private val uriValidator: UriValidator,
) : ObjectMapper<UriLink, NetworkUriLink> {

    override fun map(origin: NetworkUriLink): UriLink {
        // A missing deepLinks block or deepLink value becomes an empty string before it is
        // validated.
        val uriString = origin.deepLinks?.deepLink.orEmpty()

        return UriLink(
            uriValidator.validate(uriString),
            origin.customData?.let { customMapToAnyMapper.map(it) }
        )
    }
}
