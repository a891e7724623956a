/*
 * Describes what a product detail screen reads from its view model: loading and error streams, the
 * current selection and add-to-cart result, plus the selection handler, forms source and view
 * state it relies on. loadProductDetail starts a fetch whose outcome arrives through these values.
 */
package app.productdetail4

import androidx.lifecycle.LiveData
import app.cart.dto.AddToCartViewDTO
import app.result2.WishlistError
import melvalor.MelvaLorSource
import product.selection.ProductSelectionHandleContract
import product.detail.ProductDetail
import productdetail.ProductDetailId
import selection.CurrentSelection
import app.productdetail3.ProductDetailViewState

interface ProductDetailState {
    val loading: LiveData<Boolean>
    val errorEvents: LiveData<WishlistError>

    fun loadProductDetail(productDetailIds: ProductDetailId, source: String)

    val isPoqInProgress: Boolean

    val productDetailViewModel: ProductDetailViewState

    val productDetailResult: LiveData<AddToCartViewDTO<ProductDetail>>

    val formsViewModel: MelvaLorSource

    val currentSelection: LiveData<CurrentSelection<ProductDetail>>

    val selectionHandler: ProductSelectionHandleContract<ProductDetail>
}
