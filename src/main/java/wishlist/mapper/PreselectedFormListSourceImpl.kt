/*
 * Collects domain forms for a wishlist item. It looks up the item's default variant, then resolves
 * each selected form name through the single-form source.
 */
package wishlist.mapper

import app.wishlist3.PaginationWishlistItem
import selection.Form

internal class PreselectedFormListSourceImpl(
    private val getPreselectedForm: PreselectedFormSource
) : PreselectedFormListSource {

    override fun findForms(
        defaultVariantId: String,
        paginationWishlistItem: PaginationWishlistItem
    ): List<Form> {
        // An unknown default variant id, or missing variants or forms, yields an empty list. Names
        // that the single-form source cannot resolve are skipped.
        return paginationWishlistItem.item.variants
            ?.get(defaultVariantId)
            ?.let { defaultVariant ->
                paginationWishlistItem.item.forms
                    // Preselected forms only, or every form when the item ids carry a variant id
                    ?.filter { it.preselected == true || paginationWishlistItem.id.variantId != null }
                    ?.mapNotNull { networkFormList ->
                        getPreselectedForm.findForm(defaultVariant, networkFormList.name ?: "")
                    }
            } ?: emptyList()
    }

}
