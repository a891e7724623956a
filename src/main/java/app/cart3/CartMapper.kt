/*
 * Flattens a domain cart into cart list rows: one product row per item, in the items' order,
 * followed by whatever rows the vouchers section mapper produces for the vouchers, which may be
 * none.
 */
package app.cart3

import app.cart.model.Voucher as AppliedVoucherDomainModel
import app.cart.model.CartDomainModel
import app.cart.model.CartItemDomainModel
import cartlist.CartItem
import app.core.mapper.ObjectMapper

class CartMapper(
    private val domainToUiCartItemMapper: ObjectMapper<CartItem.CartItem, CartItemDomainModel>,
    private val vouchersSectionMapper: ObjectMapper<List<CartItem>, List<AppliedVoucherDomainModel>>
) : ObjectMapper<List<CartItem>, CartDomainModel> {

    override fun map(origin: CartDomainModel) =
        origin.items
            .map { cartItemDomainModel -> domainToUiCartItemMapper.map(cartItemDomainModel) } +
            vouchersSectionMapper.map(origin.vouchers)
}
