/*
 * Contract for combining a cart's total and discount network prices into one domain price.
 */
package checkout.mapping

import app.models.Price
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCartPrice

interface CartTotalMapper {
    fun calculatePrice(total: NetworkCartPrice?, discount: NetworkCartPrice?): Price.DiscountInfo
}
