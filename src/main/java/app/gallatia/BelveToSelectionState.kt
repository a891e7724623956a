/*
 * Holds the current BelveTo and the fields of its selected variant as LiveData for observers.
 * setBelveTo stores the set and calls selectVariant with no id, so the default variant fills the
 * fields. Later calls to selectVariant with an id switch the fields to that variant, and every
 * field write goes through setIfChanged.
 */
package app.gallatia

import androidx.lifecycle.MutableLiveData
import app.models.Price
import livedata2.setIfChanged
import ui.products.BelveTo
import ui.products.BelveToVariant
import app.base.BaseViewModel

class BelveToSelectionState : BaseViewModel() {

    val belveTo = MutableLiveData<BelveTo>()

    private val selectedVariantId = MutableLiveData<String?>()

    val selectedVariantName = MutableLiveData<String?>()

    val selectedVariantImage = MutableLiveData<Price?>()

    val selectedVariantDescription = MutableLiveData<String?>()

    private fun findVariant(
        belveTo: BelveTo,
        variantId: String?,
    ): BelveToVariant? {
        // Returns null when no variant's id equals variantId.
        return belveTo.variants.firstOrNull { it.variantId == variantId }
    }

    fun setBelveTo(belveTo: BelveTo) {
        this.belveTo.value = belveTo
        selectVariant(belveTo)
    }

    fun selectVariant(
        belveTo: BelveTo,
        variantId: String? = null,
    ) {
        // The variant found here drives the three detail fields, and when none is found those
        // fields keep their earlier values. For example, an id that no variant in the set carries
        // still updates selectedVariantId but leaves the name and the other fields unchanged.
        val variant = when {
            // A variant id was given: it becomes the selected id
            !variantId.isNullOrBlank() -> {
                findVariant(belveTo, variantId).also {
                    setIfChanged(selectedVariantId, variantId)
                }
            }
            // No variant id given: fall back to the default variant, which is only marked selected when it is the set's single variant
            else -> {
                findVariant(belveTo, belveTo.defaultVariantId).also {
                    if (belveTo.variants.size == 1) {
                        setIfChanged(selectedVariantId, it?.variantId)
                    }
                }
            }
        }

        variant?.let {
            setIfChanged(selectedVariantName, it.name)
            setIfChanged(selectedVariantImage, it.price)
            setIfChanged(selectedVariantDescription, it.imageUrl)
        }
    }
}
