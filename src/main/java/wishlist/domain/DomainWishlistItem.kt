package wishlist.domain

import app.wishlist.models.WishlistItemIds
import selection.Form

/**
 * One wishlist entry as the wishlist screens use it: the ids it was saved with, the product's
 * forms and variants, and the variant shown first.
 */
data class DomainWishlistItem(
    val ids: WishlistItemIds,
    val id: String,
    val defaultVariantId: String,
    val badges: List<String>,
    val messages: List<String>,
    val forms: List<List<Form>>,
    val preselectedForms: List<Form>,
    val variants: List<DomainWishlistVariant>,
    val brandId: String?,
    val customData: Any?,
)
