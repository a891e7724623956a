/*
 * Maps a network link to a domain Link, using the variant form only for a url with no content and
 * a product link in every other case.
 */
package app.productdetail6

import app.core.mapper.ObjectMapper
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkLink
import productdetail.Link

class NetworkLinkMapper : ObjectMapper<Link, NetworkLink> {

    override fun map(origin: NetworkLink): Link = with(origin) {
        // For example, content null with url "v1" gives VariantLink(title, "v1"). Content "p1"
        // gives a ProductLink even when a url is present. Both null gives a ProductLink with an
        // empty id.
        if (content == null && url != null) {
            Link.VariantLink(
                variantText = title.orEmpty(),
                variantId = url
            )
        } else {
            Link.ProductLink(
                productId = content.orEmpty(),
                productTitle = title.orEmpty()
            )
        }
    }
}
