/*
 * Holds an id, a default variant id and the list of variants, with a custom string form.
 */
package ui.products

data class BelveTo(
    val id: String,
    val defaultVariantId: String,
    val variants: List<BelveToVariant>
) {
    override fun toString(): String {
        return "UiRbBelveTo(id=$id, defaultVariantId=$defaultVariantId, variants=$variants)"
    }
}
