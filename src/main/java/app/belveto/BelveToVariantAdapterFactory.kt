package app.belveto

import ui.products.BelveToVariant

/**
 * Builds the colour list adapter of a set's product, a pick running the given action with the
 * variant and its position.
 */
class BelveToVariantAdapterFactory {
    fun create(select: (BelveToVariant, Int) -> Unit): BelveToVariantAdapter = BelveToVariantAdapter(select)
}
