/*
 * Computes the cart's displayed total. It gives a single price unless the total has a positive
 * previous value; then it gives a discounted price that carries the reported discount only when
 * that discount is positive.
 */
package checkout.mapping

import app.models.Price
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCartPrice

/**
 * Base implementation of [CartTotalMapper]
 *
 */
internal class CartTotalPriceMapper : CartTotalMapper {

    override fun calculatePrice(total: NetworkCartPrice?, discount: NetworkCartPrice?): Price.DiscountInfo {
        // A null total or a missing now yields 0, so the result always has a current price.
        val totalNow = total?.now ?: 0f
        val totalWas = total?.was

        // A was of 0 or below counts as no discount. For example, now=40, was=50 and discount
        // now=10 gives DiscountedPrice(40, 50, reported 10).
        return if (totalWas == null || !(totalWas > 0f)) {
            Price.DiscountInfo.SinglePrice(price = totalNow)
        } else {
            val discountNow = discount?.now

            if (discountNow != null && discountNow > 0f) {
                Price.DiscountInfo.DiscountedPrice(currentPrice = totalNow, originalPrice = totalWas, reportedDiscount = discountNow)
            } else {
                Price.DiscountInfo.DiscountedPrice(currentPrice = totalNow, originalPrice = totalWas)
            }
        }
    }
}
