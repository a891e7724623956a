/*
 * Converts an optional network price into a domain discount value.
 */
package wishlist.mapper

import app.core.mapper.ObjectMapper
import app.models.Price
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkPrice

internal class NetworkPriceMapper : ObjectMapper<Price.DiscountInfo, NetworkPrice?> {

    override fun map(origin: NetworkPrice?): Price.DiscountInfo {
        // A missing was price means no discount. Example: now 10 and was 15 give
        // DiscountedPrice(10, 15), while a null origin gives SinglePrice(0).
        return if (origin?.was == null) {
            Price.DiscountInfo.SinglePrice(origin?.now ?: 0f)
        } else {
            Price.DiscountInfo.DiscountedPrice(
                origin.now ?: 0f,
                origin.was
            )
        }
    }

}
