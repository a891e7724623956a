/*
 * Groups variants under a nullable id and nullable default variant id.
 */
package productset

data class RbBelveTo(
        val id: String?,
        val defaultVariantId: String?,
        val variants: List<RbBelveToVariant>,
)
