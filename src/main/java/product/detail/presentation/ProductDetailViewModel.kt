/*
 * Loads product detail cards for a list of ids and publishes them through LiveData.
 * loadProductDetails raises both loading signals and subscribes to GetProductDetailList.
 * handleResponse then clears them and posts either the mapped ProductCard list or a one-shot
 * WishlistError.
 */
package product.detail.presentation

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.mapper.ObjectMapper
import io.reactivex.rxkotlin.addTo
import livedata.SingleEventLiveData
import app.product.card.ProductCard
import app.result2.WishlistError
import app.result2.Result
import productdetail.ProductCardItem as ProductDetailModel
import productdetail.ProductDetailId

class ProductDetailViewModel(
    private val getProductDetailList: GetProductDetailList,
    private val productDetailToProductCardListMapper: ObjectMapper<List<ProductCard>, List<ProductDetailModel>>
) : BaseViewModel(), ProductDetailViewState {

    /**
     * Backs isLoading for callers that read the state synchronously. It is changed only through
     * setLoading and is kept apart from loadingLiveData.
     */
    private var loading = false

    override val productCardsLiveData = MutableLiveData<List<ProductCard>>()
    override val loadingLiveData = MutableLiveData<Boolean>()
    override val errorLiveData = SingleEventLiveData<WishlistError>()

    override val isLoading: Boolean
        get() = loading

    override fun loadProductDetails(productDetailIdsList: List<ProductDetailId>) {
        setLoading(true)
        loadingLiveData.value = true
        // handleResponse assigns LiveData.value, which must run on the main thread, so the stream
        // has to deliver its result there. The subscription is disposed along with the view
        // model's disposables.
        getProductDetailList.invoke(productDetailIdsList)
            .subscribe { result -> handleResponse(result) }
            .addTo(disposables)
    }

    private fun handleResponse(response: Result<List<ProductDetailModel>, WishlistError>) {
        loadingLiveData.value = false
        when (response) {
            is Result.Success -> {
                setLoading(false)
                val mappedResult = productDetailToProductCardListMapper.map(response.value)
                productCardsLiveData.value = mappedResult
            }
            is Result.Failure -> {
                setLoading(false)
                errorLiveData.value = response.error
            }
        }
    }

    /**
     * Changes only the flag, not loadingLiveData.
     */
    fun setLoading(loading: Boolean) {
        this.loading = loading
    }
}
