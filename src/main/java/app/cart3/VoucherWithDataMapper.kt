/*
 * Builds a delete-voucher request holding only the voucher row's id plus the caller's customData.
 */
package app.cart3

import app.cart.model.DeleteVoucherRequest as VoucherWithData
import cartlist.CartItem.AppliedVoucherItem

class VoucherWithDataMapper : VoucherDataMapper {

    override fun map(origin: AppliedVoucherItem, customData: Any?): VoucherWithData =
        VoucherWithData(voucherId = origin.id, customData = customData)
}
