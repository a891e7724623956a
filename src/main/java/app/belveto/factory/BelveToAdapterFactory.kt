package app.belveto.factory

import app.belveto.BelveToAdapter
import ui.products.BelveToVariant

/**
 * Builds the list adapter of a set's products: a row tap opens its product, a colour pick replaces
 * its variant list.
 */
class BelveToAdapterFactory {
    fun create(open: (String, String) -> Unit, updateVariants: (List<BelveToVariant>) -> Unit): BelveToAdapter =
        BelveToAdapter(open, updateVariants)
}
