package app.rewards

import java.io.Serializable

/**
 * The price of a product or of one of its sizes. The amounts are numbers to format with the
 * currency; a product can instead carry its prices as ready texts (price ranges such as
 * "10 - 20"), which are shown as they are.
 */
data class ProductPrice(
    val price: Float?,
    val specialPrice: Float?,
    val isClearance: Boolean,
    val priceRange: String?,
    val specialPriceRange: String?
) : Serializable {

    /** The normal price is given as text (a range), not as an amount. */
    val isTextOnly: Boolean get() = !priceRange.isNullOrEmpty()

    val normalAmount: Float get() = price ?: 0f

    val normalText: String get() = priceRange.orEmpty()

    val hasSpecialText: Boolean get() = !specialPriceRange.isNullOrEmpty()

    val specialAmount: Float get() = specialPrice ?: 0f

    val specialText: String get() = specialPriceRange.orEmpty()

    /** There is a sale price, as an amount or as text. */
    val hasSpecialPrice: Boolean get() = specialPrice != null || hasSpecialText

    /** The sale price is an amount, formatted with the currency. */
    val isSpecialWithCurrency: Boolean get() = specialPrice != null && !hasSpecialText

    companion object {
        fun create(
            price: Float?,
            specialPrice: Float?,
            isClearance: Boolean?,
            priceRange: String? = null,
            specialPriceRange: String? = null
        ): ProductPrice = ProductPrice(price, specialPrice, isClearance ?: false, priceRange, specialPriceRange)
    }
}
