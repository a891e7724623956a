package app.rewards

import java.io.Serializable

/**
 * A product's prices as a product list card shows them: the full price, the discounted one when
 * there is a discount, and their labels.
 */
data class PriceInfo(
    val fullPrice: Float? = null,
    val hasDiscount: Boolean = false,
    val discountPrice: Float? = null,
    val priceLabel: String = "",
    val discountLabel: String = ""
) : Serializable
