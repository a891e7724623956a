/*
 * Declares the one conversion from a nullable network price to a domain discount price.
 */
package productdetail.mapping

import app.models.Price
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkPrice

interface PriceMapper {
    fun toPrice(networkPrice: NetworkPrice?): Price.DiscountInfo
}
