package app.cart3

import app.cart.model.DeleteVoucherRequest as VoucherWithData
import cartlist.CartItem.AppliedVoucherItem

/**
 * Builds the domain voucher from an applied voucher item plus caller-supplied custom data.
 */
interface VoucherDataMapper {

    /**
     * @param origin - applied voucher data
     * @param customData - custom data for voucher domain model
     * @return Voucher domain model data
     */
    fun map(origin: AppliedVoucherItem, customData: Any?): VoucherWithData
}
