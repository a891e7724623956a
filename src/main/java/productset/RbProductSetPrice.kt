/*
 * Pairs a non-null price with a non-null saving amount label.
 */
package productset

import app.models.Price

data class RbProductSetPrice(
        val price: Price,
        val savingAmountLabel: String
)
