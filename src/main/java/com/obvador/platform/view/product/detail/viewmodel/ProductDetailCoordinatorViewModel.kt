package com.obvador.platform.view.product.detail.viewmodel

import app.base.BaseViewModel
import app.productdetail.ProductSetViewModel

/**
 * The view model the product detail screen and its parts share: the product detail state with the
 * product set state over it, held in a ViewModel.
 */
abstract class ProductDetailCoordinatorViewModel : BaseViewModel(), ProductSetViewModel {

    fun isInProgress(): Boolean = isPoqInProgress

    /** The shown product, as its detail view model holds it. */
    val productDetail get() = productDetailViewModel.productDetail
}
