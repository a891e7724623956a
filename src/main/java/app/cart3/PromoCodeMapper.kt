package app.cart3

import cartdomain.PromoCode

interface PromoCodeMapper {
    /**
     * Wraps a code and caller-supplied custom data into a domain PromoCode.
     */
    fun map(code: String, customData: Any?): PromoCode
}
