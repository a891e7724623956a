/*
 * Turns a domain voucher into the cart list's voucher row: its code fills both title and code,
 * each promotion's message becomes one section, and the row is never highlighted.
 */
package app.cart3

import app.cart.model.Voucher as AppliedVoucherDomainModel
import cartlist.CartItem.AppliedVoucherItem
import app.core.mapper.ObjectMapper

class AppliedVoucherMapper : ObjectMapper<AppliedVoucherItem, AppliedVoucherDomainModel> {

    override fun map(origin: AppliedVoucherDomainModel): AppliedVoucherItem =
        with(origin) {
            AppliedVoucherItem(
                title = code,
                code = code,
                isHighLighted = false,
                sections = promotions.map { it.message },
                id = id,
                customData = customData
            )
        }
}
