/*
 * Builds a domain cart item from a network item, so the result has no null text fields. Each
 * missing text field becomes an empty string, a missing stock flag becomes false and a missing
 * quantity becomes 0. The unit price and the line total go through the same injected price mapper,
 * and promotions go through the list mapper. Custom data goes through the converter only when
 * present.
 */
package checkout.mapping

import app.core.mapper.ListObjectMapper
import app.core.mapper.ObjectMapper
import app.models.Price.DiscountInfo
import app.cart.model.CartItemDomainModel
import app.cart.model.Promotion
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCartItem
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCartPrice
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkPromotion

internal class NetworkCartItemToDomainMapper(
    private val cartPriceMapper: ListObjectMapper<DiscountInfo, NetworkCartPrice?>,
    private val networkToDomainPromotionMapperList: ObjectMapper<List<Promotion>, List<NetworkPromotion>>,
    private val customDataMapper: ObjectMapper<Any, Map<String, Any>>
) :
    ObjectMapper<CartItemDomainModel, NetworkCartItem> {

    /**
     * An empty id or title may mean the network left the field out. For example, quantity=null and
     * isInStock=null give quantity 0 and not in stock. With CartPriceMapper as the price mapper, a
     * missing price or total becomes a single price of 0.
     */
    override fun map(origin: NetworkCartItem): CartItemDomainModel = with(origin) {
        CartItemDomainModel(
            id = id.orEmpty(),
            productId = productId.orEmpty(),
            listingId = listingId.orEmpty(),
            brand = brand.orEmpty(),
            color = color.orEmpty(),
            isInStock = isInStock ?: false,
            title = title.orEmpty(),
            thumbnailUrl = thumbnailUrl.orEmpty(),
            quantity = quantity ?: 0,
            variantId = variantId.orEmpty(),
            variantName = variantName.orEmpty(),
            price = cartPriceMapper.map(price),
            total = cartPriceMapper.map(total),
            promotions = networkToDomainPromotionMapperList.map(promotions),
            customData = customData?.let { customDataMapper.map(it) }
        )
    }
}
