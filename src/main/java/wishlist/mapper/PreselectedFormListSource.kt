/*
 * Declares lookup of the forms to preselect for a wishlist item's default variant.
 */
package wishlist.mapper

import app.wishlist3.PaginationWishlistItem
import selection.Form

interface PreselectedFormListSource {

    fun findForms(defaultVariantId: String, paginationWishlistItem: PaginationWishlistItem): List<Form>

}
