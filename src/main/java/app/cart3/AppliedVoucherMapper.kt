package app.cart3

import cartdomain.AppliedVoucherDomainModel
import cartlist.CartItem.AppliedVoucherItem
import app.core.mapper.ObjectMapper

class AppliedVoucherMapper : ObjectMapper<AppliedVoucherItem, AppliedVoucherDomainModel> {

    override fun map(origin: AppliedVoucherDomainModel): AppliedVoucherItem =
        with(origin) {
            // Every mapped voucher starts unhighlighted; no highlight state comes from the domain
            // model.
            AppliedVoucherItem(
                title = title,
                isHighLighted = false,
                sections = sections,
                id = id,
                error = error
            )
        }
}
