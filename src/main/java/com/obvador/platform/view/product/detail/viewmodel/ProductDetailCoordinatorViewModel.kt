package com.obvador.platform.view.product.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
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

    override val isContentVisible: LiveData<Boolean> by lazy { loading.map { !it } }

    /** The backend sends one price per variant, so there is no second price. */
    override val isSecondaryPriceVisible: LiveData<Boolean> = MutableLiveData(false)

    /** The backend tells of no shipping restriction. */
    override val isShippingRestricted: LiveData<Boolean> = MutableLiveData(false)
    override val shippingRestriction: LiveData<String> = MutableLiveData()
}
