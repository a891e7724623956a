/*
 * Loads recently viewed products once, at construction, and publishes the outcome through three
 * LiveData values. The loading flag is set before the request and cleared when a result arrives;
 * then either the product list or the error is posted.
 */
package products.recentlyviewed

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.result2.Result
import app.result2.WishlistError
import recentlyvieweddata.ApiClient
import livedata.SingleEventLiveData
import productdetail.ProductCardItem
import resource.Resource

class RecentlyViewedStoreImpl(
    private val observeRecentlyViewedProducts: ApiClient
) : RecentlyViewedStore {
    override val recentlyViewedProducts = MutableLiveData<List<ProductCardItem>>()
    override val loading = MutableLiveData<Boolean>()
    override val errors = SingleEventLiveData<WishlistError>()

    init {
        loadRecentlyViewed()
    }

    /**
     * Only Resource.Success is handled; any other Resource state leaves all three values as they
     * were.
     */
    private fun onResult(result: Resource<Result<List<ProductCardItem>, WishlistError>>) {
        when (result) {
            is Resource.Success -> {
                loading.postValue(false)
                val response = result.value
                when (response) {
                    is Result.Success -> {
                        recentlyViewedProducts.postValue(response.value)
                    }
                    is Result.Failure -> {
                        errors.postValue(response.error)
                    }
                }
            }
            else -> Unit
        }
    }

    @SuppressLint("CheckResult")
    private fun loadRecentlyViewed() {
        loading.postValue(true)
        // Invoking the client returns a stream, and each of its emissions goes through onResult.
        observeRecentlyViewedProducts().subscribe(this::onResult)
    }
}
