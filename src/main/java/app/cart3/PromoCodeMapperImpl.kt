/*
 * Wraps the code and customData into an add-voucher request, unchanged.
 */
package app.cart3

import app.cart.model.AddVoucherRequest as PromoCode

class PromoCodeMapperImpl : PromoCodeMapper {
    override fun map(code: String, customData: Any?): PromoCode =
        PromoCode(voucherCode = code, customData = customData)
}
