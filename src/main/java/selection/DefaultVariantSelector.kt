package selection

import variant.CurrentSelection
import variant.Product
import variant.Variant

internal class DefaultVariantSelector : VariantSelector {
    @Suppress("UNCHECKED_CAST")
    override fun <V : Variant> select(
        product: Product<V>,
        currentSelection: CurrentSelection<V>,
    ): V {
        // With no options selected, the product's default variant is returned whatever the
        // selection type.
        return if (currentSelection.selectedOptions.isEmpty()) {
            product.defaultVariant
        } else {
            // A Multiple selection yields its first selected variant; any other subtype is cast to
            // Single.
            when (currentSelection) {
                is CurrentSelection.Multiple -> currentSelection.selectedVariants[0]
                else -> (currentSelection as CurrentSelection.Single<V>).selectedVariant
            }
        }
    }
}
