/*
 * Replaces one product in the list held by a BelveToSelectionViewModel with a copy that carries a
 * new variant list. A product matches when its first variant id equals the first id of the given
 * variants. replaceVariant drops the matching products, builds one new BelveTo from the first
 * match's id and default variant id, appends it, and writes the list back to products.
 */
package app.gallatia

import app.productdetail.BelveToSelectionViewModel
import ui.products.BelveTo
import ui.products.BelveToVariant
import app.base.BaseViewModel

class BelveToVariantUpdater(
    val belveToSelectionViewModel: BelveToSelectionViewModel,
) : BaseViewModel() {

    private val belveToList: List<BelveTo>?
        get() = belveToSelectionViewModel.products.value

    private fun findMatchingBelveTo(
        belveToList: List<BelveTo>,
        uiRbBelveToVariant: List<BelveToVariant>,
    ): BelveTo {
        // first throws NoSuchElementException when no product matches.
        return belveToList.first { belveTo ->
            belveTo.variants.firstOrNull()?.variantId == uiRbBelveToVariant.firstOrNull()?.variantId
        }
    }

    private fun filterOutVariant(
        belveToList: List<BelveTo>,
        uiRbBelveToVariant: List<BelveToVariant>,
    ): MutableList<BelveTo> {
        return belveToList.filter { belveTo ->
            belveTo.variants.firstOrNull()?.variantId != uiRbBelveToVariant.firstOrNull()?.variantId
        }.toMutableList()
    }

    fun replaceVariant(
        uiRbBelveToVariant: List<BelveToVariant>,
    ) {
        // Nothing happens when products holds null. The rebuilt product goes to the end, so a list
        // [A, B, C] with B matched becomes [A, C, B'].
        belveToList?.let { allBelveTo ->
            val listWithNewVariant = filterOutVariant(allBelveTo, uiRbBelveToVariant)
            val newBelveTo = findMatchingBelveTo(allBelveTo, uiRbBelveToVariant)
                .let { aBelveTo ->
                    BelveTo(
                        aBelveTo.id,
                        aBelveTo.defaultVariantId,
                        uiRbBelveToVariant
                    )
                }
            listWithNewVariant.add(newBelveTo)
            belveToSelectionViewModel.products.value = listWithNewVariant
        }
    }
}
