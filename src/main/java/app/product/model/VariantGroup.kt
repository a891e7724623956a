package app.product.model

/**
 * Ids of the forms (e.g. one colour) that share a set of images.
 */
data class VariantGroup(
    val formsIds: List<String>,
    val images: List<String>
)
