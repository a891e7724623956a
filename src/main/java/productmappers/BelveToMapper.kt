package productmappers

import app.core.mapper.ObjectMapper
import productset.RbBelveTo
import productset.RbBelveToVariant
import ui.products.BelveTo
import ui.products.BelveToVariant

/**
 * Maps one product of a set to its UI form; missing texts become empty strings and no variant
 * starts selected.
 */
class BelveToMapper : ObjectMapper<BelveTo, RbBelveTo> {

    override fun map(origin: RbBelveTo): BelveTo = BelveTo(
        id = origin.id.orEmpty(),
        defaultVariantId = origin.defaultVariantId.orEmpty(),
        variants = origin.variants.map { mapVariant(it) },
    )

    private fun mapVariant(variant: RbBelveToVariant): BelveToVariant = BelveToVariant(
        variantId = variant.variantId.orEmpty(),
        listingId = variant.listingId.orEmpty(),
        name = variant.name.orEmpty(),
        price = variant.price,
        imageUrl = variant.imageUrl.orEmpty(),
        colourSwatch = variant.colourSwatch,
        colourId = variant.colourId,
        colourValue = variant.colourValue,
        inStock = variant.inStock,
        isSelected = false,
    )
}
