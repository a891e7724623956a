package wishlist.domain

import app.wishlist.models.WishlistItemIds
import productform.Product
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
) {

    /** The variant shown until one is selected: the default one, else the first. */
    val defaultVariant: DomainWishlistVariant?
        get() = variants.firstOrNull { it.id == defaultVariantId } ?: variants.firstOrNull()

    val brand: String?
        get() = brandId

    val name: String
        get() = defaultVariant?.name.orEmpty()

    val imageUrl: List<String>
        get() = defaultVariant?.images.orEmpty()

    val productId: String
        get() = ids.productId

    val listingId: String?
        get() = defaultVariant?.listingId

    val badge: List<String>
        get() = badges

    val hasMoreVariantGroups: Boolean
        get() = forms.size > 1

    /** The entry as a product to select a variant of: each variant with its forms. */
    val product: Product<DomainWishlistVariant>
        get() = object : Product<DomainWishlistVariant> {
            override val id: String = this@DomainWishlistItem.id
            override val code: String = ids.productId
            override val forms: Map<DomainWishlistVariant, List<Form>> = variants.associateWith { variant ->
                this@DomainWishlistItem.forms.flatten().filter { it.id in variant.formIds }
            }
            override val defaultForm: List<Form> = preselectedForms
        }
}
