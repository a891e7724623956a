package app.cart3

import cartdomain.AppliedVoucherDomainModel
import cartdomain.CartDomainModel
import cartdomain.CartItemDomainModel
import cartlist.CartItem
import app.core.mapper.ObjectMapper

class CartMapper(
    private val domainToUiCartItemMapper: ObjectMapper<CartItem.CartItem, CartItemDomainModel>,
    private val vouchersSectionMapper: ObjectMapper<List<CartItem>, List<AppliedVoucherDomainModel>>
) : ObjectMapper<List<CartItem>, CartDomainModel> {

    /**
     * Product rows come first, then the voucher section, so voucher rows always follow the cart
     * items.
     */
    override fun map(origin: CartDomainModel) =
        origin.cartItems
            .map { cartItemDomainModel -> domainToUiCartItemMapper.map(cartItemDomainModel) } +
            vouchersSectionMapper.map(origin.appliedVouchers)
}
