package app.product.mapper

import app.models.Price
import productset.RbBelveTo
import productset.RbBelveToVariant

/**
 * The products of a set from a product's custom data ("belveTo", each with its "variants"); a
 * missing or non-list key gives an empty list.
 */
class BelveToMapper {

    fun mapBelveTo(origin: Map<String, Any?>): List<RbBelveTo> =
        (origin["belveTo"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().map { product ->
            RbBelveTo(
                id = product["id"] as? String,
                defaultVariantId = product["defaultVariantId"] as? String,
                variants = (product["variants"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().map { variant(it) },
            )
        }

    private fun variant(origin: Map<*, *>) = RbBelveToVariant(
        variantId = origin["variantId"] as? String,
        listingId = origin["listingId"] as? String,
        name = origin["name"] as? String,
        price = (origin["price"] as? Double)?.let { Price.DiscountInfo.SinglePrice(it.toFloat()) },
        imageUrl = origin["imageUrl"] as? String,
        colourSwatch = origin["colourSwatch"] as? String,
        colourId = origin["colourId"] as? String,
        colourValue = origin["colourValue"] as? String,
        inStock = origin["inStock"] as? Boolean ?: false,
    )
}
