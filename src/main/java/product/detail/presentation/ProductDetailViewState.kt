/*
 * Contract a screen uses: call loadProductDetails with ids, then observe loading, a one-shot error
 * and the resulting product cards.
 */
package product.detail.presentation

import androidx.lifecycle.LiveData
import app.product.card.ProductCard
import app.result2.WishlistError
import productdetail.ProductDetailId

interface ProductDetailViewState {

    fun loadProductDetails(productDetailIdsList: List<ProductDetailId>)

    val loadingLiveData: LiveData<Boolean>
    val errorLiveData: LiveData<WishlistError>
    val isLoading: Boolean
    val productCardsLiveData: LiveData<List<ProductCard>>

}
