/*
 * Converts a nullable network price into a domain price, choosing the discounted form only when a
 * previous price is present.
 */
package productdetail.mapping

import app.models.Price
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkPrice

class DefaultPriceMapper : PriceMapper {
    override fun toPrice(networkPrice: NetworkPrice?): Price.DiscountInfo {
        // With was 50 and now 40 the result is DiscountedPrice(40, 50). When was is null it is
        // SinglePrice(now), and a missing now or a null input becomes 0f.
        return networkPrice?.was?.let {
            Price.DiscountInfo.DiscountedPrice(
                currentPrice = networkPrice.now ?: 0f,
                originalPrice = it
            )
        } ?: Price.DiscountInfo.SinglePrice(
            price = networkPrice?.now ?: 0f
        )
    }
}
