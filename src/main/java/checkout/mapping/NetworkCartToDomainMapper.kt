/*
 * Assembles the domain cart from a network cart by handing each part to an injected mapper. Items
 * go to the item list mapper, total and discount to the total calculator, and promotions and
 * vouchers to their list mappers. Custom data goes to the converter only when present. This class
 * does no price arithmetic itself.
 */
package checkout.mapping

import app.core.mapper.ListObjectMapper
import app.core.mapper.ObjectMapper
import app.cart.model.CartDomainModel
import app.cart.model.CartItemDomainModel
import app.cart.model.Promotion
import app.cart.model.Voucher
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCart
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCartItem
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkPromotion
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkVoucher

internal class NetworkCartToDomainMapper(
    private val cartItemListMapper: ListObjectMapper<List<CartItemDomainModel>, List<NetworkCartItem>>,
    private val cartTotalMapper: CartTotalMapper,
    private val networkToDomainPromotionMapperList: ObjectMapper<List<Promotion>, List<NetworkPromotion>>,
    private val networkToDomainVoucherMapperList: ObjectMapper<List<Voucher>, List<NetworkVoucher>>,
    private val customDataMapper: ObjectMapper<Any, Map<String, Any>>
) : ObjectMapper<CartDomainModel, NetworkCart> {

    override fun map(origin: NetworkCart): CartDomainModel = with(origin) {
        CartDomainModel(
            id = with(cartItems) { cartId.orEmpty() },
            items = cartItemListMapper.map(cartItems),
            totalPrice = cartTotalMapper.calculatePrice(total = total, discount = discount),
            promotions = networkToDomainPromotionMapperList.map(promotions),
            vouchers = networkToDomainVoucherMapperList.map(vouchers),
            customData = customData?.let { customDataMapper.map(it) }
        )
    }
}
