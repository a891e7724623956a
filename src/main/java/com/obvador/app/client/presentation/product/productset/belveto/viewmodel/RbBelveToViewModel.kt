package com.obvador.app.client.presentation.product.productset.belveto.viewmodel

import app.base.BaseViewModel
import app.productdetail.BelveToSelectionViewModel
import ui.products.BelveToVariant

/**
 * The products of the shown set, as the screen's set selection holds them; a product's variant
 * list is replaced when another of its colours is picked.
 */
class RbBelveToViewModel(val belveToSelectionViewModel: BelveToSelectionViewModel) : BaseViewModel() {

    fun replaceVariant(variants: List<BelveToVariant>) {
        val ids = variants.map { it.variantId }.toSet()
        belveToSelectionViewModel.products.value?.let { products ->
            belveToSelectionViewModel.setProducts(products.map { product ->
                if (product.variants.any { it.variantId in ids }) product.copy(variants = variants) else product
            })
        }
    }
}
