package selection

import variant.CurrentSelection
import variant.Product
import variant.Variant

/**
 * Chooses one variant of a product from what the user has selected so far.
 */
interface VariantSelector {
    fun <V : Variant> select(product: Product<V>, currentSelection: CurrentSelection<V>): V
}
