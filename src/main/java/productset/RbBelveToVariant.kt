/*
 * One variant: nullable identifiers, name, price, image and colour fields, plus a non-null stock
 * flag.
 */
package productset

import app.models.Price

data class RbBelveToVariant(
        val variantId: String?,
        val listingId: String?,
        val name: String?,
        val price: Price?,
        val imageUrl: String?,
        val colourSwatch: String?,
        val colourId: String?,
        val colourValue: String?,
        val inStock: Boolean,
)
