/*
 * Exposes the default image list of the network images, giving an empty list when either the input
 * or its list is null.
 */
package productdetail.mapping

import app.core.mapper.ListObjectMapper
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkImages

class ImageListMapper : ListObjectMapper<List<String>, NetworkImages?> {
    override fun map(origin: NetworkImages?): List<String> {
        return origin?.default.orEmpty()
    }
}
