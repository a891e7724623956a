/*
 * Contract for building an add-voucher request from a typed code.
 */
package app.cart3

import app.cart.model.AddVoucherRequest as PromoCode

interface PromoCodeMapper {
    fun map(code: String, customData: Any?): PromoCode
}
