package app.cart3

import cartdomain.VoucherWithData
import cartlist.CartItem.AppliedVoucherItem

class VoucherWithDataMapper : VoucherDataMapper {

    /**
     * Only the voucher code is kept; other applied item fields are dropped.
     */
    override fun map(origin: AppliedVoucherItem, customData: Any?): VoucherWithData =
        VoucherWithData(code = origin.code, customData = customData)
}
