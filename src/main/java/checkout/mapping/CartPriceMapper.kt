/*
 * Turns a nullable network price into a domain price, choosing a single or a discounted price by
 * whether a previous price exists.
 */
package checkout.mapping

import app.core.mapper.ListObjectMapper
import app.models.Price.DiscountInfo
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCartPrice

/**
 * Maps cart price serialized networks models to domain
 */
internal class CartPriceMapper : ListObjectMapper<DiscountInfo, NetworkCartPrice?> {

    override fun map(origin: NetworkCartPrice?): DiscountInfo = with(origin) {
        // A null input and a null was both give a single price, e.g. now=5, was=null gives
        // SinglePrice(5). A missing now becomes 0.
        if (this?.was === null) {
            DiscountInfo.SinglePrice(price = origin?.now ?: 0f)
        } else {
            DiscountInfo.DiscountedPrice(originalPrice = was, currentPrice = now ?: 0f)
        }
    }
}
