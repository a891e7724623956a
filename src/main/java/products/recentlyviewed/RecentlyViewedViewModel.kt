/*
 * Turns the store's recently viewed products into product cards for a screen, leaving out the
 * listing that screen currently shows. observeRecentlyViewed records that listing id and attaches
 * a forever observer to the store. Every store update is then filtered and mapped into
 * productCards, from which hasProducts derives. onCleared detaches the observer.
 */
package products.recentlyviewed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.core.mapper.ObjectMapper
import app.product.card.ProductCard
import productdetail.ProductCardItem

class RecentlyViewedViewModel(
    private val recentlyViewedViewModel: RecentlyViewedStore,
    private val productDetailToProductCardListMapper: ObjectMapper<List<ProductCard>, List<ProductCardItem>>
) :
    BaseViewModel(),
    RecentlyViewedViewModelApi {

    private var listingId: String? = null

    override val productCards = MutableLiveData<List<ProductCard>>()
    /**
     * Set only from the isLoading argument of observeRecentlyViewed; the store's own flag is
     * recentlyViewedLoading.
     */
    override val loading = MutableLiveData<Boolean>()
    override val recentlyViewedLoading = recentlyViewedViewModel.loading
    override val errors = recentlyViewedViewModel.errors
    override val hasProducts = productCards.map(::isNotEmptyList)

    private fun isNotEmptyList(products: List<ProductCard>) = products.isNotEmpty()

    private val productsObserver = Observer<List<ProductCardItem>> { onRecentlyViewedChanged(it) }

    override fun onCleared() {
        super.onCleared()
        recentlyViewedViewModel.recentlyViewedProducts.removeObserver(productsObserver)
    }

    override fun observeRecentlyViewed(listingId: String?, isLoading: Boolean) {
        this.listingId = listingId
        this.loading.postValue(isLoading)
        recentlyViewedViewModel.recentlyViewedProducts.also {
            // Removing and re-adding the observer makes it receive the current list again,
            // filtered with the new listing id.
            it.removeObserver(productsObserver)
            it.observeForever(productsObserver)
        }
    }

    private fun onRecentlyViewedChanged(productDetailList: List<ProductCardItem>) {
        productCards.postValue(productDetailToProductCardListMapper.map(excludeCurrentListing(productDetailList, listingId)))
    }

    /**
     * For example, id "42" with items 42 and 7 keeps only 7; a null id drops items whose listing
     * id is null.
     */
    private fun excludeCurrentListing(productDetailList: List<ProductCardItem>, currentListingId: String?): MutableList<ProductCardItem> {
        return productDetailList.filter { it.data.listingId != currentListingId }.toMutableList()
    }
}
