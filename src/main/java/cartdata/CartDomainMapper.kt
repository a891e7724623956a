/*
 * Converts a NetworkCart into a CartDomainModel by giving each part to its injected mapper: items,
 * totals, promotions, vouchers and custom data. The network discount is used twice. It goes with
 * the total into the cart price, and with the custom data into cartMapper. Promotions and vouchers
 * are passed through to their mappers as they are.
 */
package cartdata

import app.cart.model.CartDomainModel
import app.cart.model.CartItemDomainModel
import app.cart.model.Promotion
import app.cart.model.Voucher
import app.cartdata.CartMapper
import app.core.mapper.ListObjectMapper
import app.core.mapper.ObjectMapper
import checkout.mapping.CartTotalMapper
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCart
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCartItem
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkPromotion
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkVoucher

/**
 * Builds the domain cart from the network cart, like the platform mapper, but the cart custom
 * data becomes the client's RbCartCustomData (through [cartMapper], which also gets the cart-level
 * discount).
 */
class CartDomainMapper(
    private val cartItemListMapper: ListObjectMapper<List<CartItemDomainModel>, List<NetworkCartItem>>,
    private val cartTotalMapper: CartTotalMapper,
    private val networkToDomainPromotionMapperList: ObjectMapper<List<Promotion>, List<NetworkPromotion>>,
    private val networkToDomainVoucherMapperList: ObjectMapper<List<Voucher>, List<NetworkVoucher>>,
    private val cartMapper: CartMapper
) : ObjectMapper<CartDomainModel, NetworkCart> {

    /**
     * Inside this block, names such as total, discount and customData resolve on the network cart.
     */
    override fun map(origin: NetworkCart): CartDomainModel = with(origin) {
        CartDomainModel(
            id = with(cartItems) { cartId.orEmpty() },
            items = cartItemListMapper.map(cartItems),
            totalPrice = cartTotalMapper.calculatePrice(total = total, discount = discount),
            promotions = networkToDomainPromotionMapperList.map(promotions),
            vouchers = networkToDomainVoucherMapperList.map(vouchers),
            customData = customData?.let { cartMapper.mapCart(it, discount) }
        )
    }
}
