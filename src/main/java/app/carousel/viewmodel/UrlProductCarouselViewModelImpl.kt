/*
 * Loads a product list page for each requested carousel and keeps the outcome in three LiveData
 * keyed by carousel id: a loading set, an error set and a map of product cards. loadCarousel marks
 * the id as loading and subscribes. Results arrive on the main thread, where handleResult records
 * cards or an error and then clears the loading mark.
 */
package app.carousel.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.mapper.ObjectMapper
import app.product.card.ProductCard
import app.product.model.ProductListPage
import app.product.model.ProductListing
import app.productlist3.GetProductListPage
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.rxkotlin.addTo
import io.reactivex.android.schedulers.AndroidSchedulers
import product.carousel.UrlProductCarousel

class UrlProductCarouselViewModelImpl(
    private val getProductListPage: GetProductListPage,
    private val listingToProductCardListMapper: ObjectMapper<List<ProductCard>, List<ProductListing>>
) : BaseViewModel(), UrlProductCarouselViewModel {

    override val productCards = MutableLiveData<Map<String, List<ProductCard>>>()
    override val errorBannerIds = MutableLiveData<Set<String>>()
    override val loadingBannerIds = MutableLiveData<Set<String>>()

    override fun loadCarousel(urlProductCarousel: UrlProductCarousel) {
        updateBannerSet(loadingBannerIds) { it.add(urlProductCarousel.id) }
        getProductListPage.getProductListByUrl(urlProductCarousel.url)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleResult(urlProductCarousel.id, it)
            }).addTo(disposables)
    }

    private fun handleResult(
        bannerId: String,
        result: Result<ProductListPage, WishlistError>
    ) {
        when (result) {
            is Result.Success -> {
                updateErrorBanner(result.value.listings, bannerId)
                val cards =
                    listingToProductCardListMapper.map(result.value.listings)
                // The map is copied so that a new instance is emitted and the entries of other
                // carousels are kept.
                val cardMap = productCards.value?.toMutableMap() ?: mutableMapOf()
                cardMap[bannerId] = cards
                productCards.value = cardMap
            }
            is Result.Failure -> {
                updateBannerSet(errorBannerIds) {
                    it.add(bannerId)
                }
            }
        }
        // This runs after cards and errors are set, so observers see loading end only once the
        // outcome is in place.
        updateBannerSet(loadingBannerIds) {
            it.remove(bannerId)
        }
    }

    private fun updateBannerSet(
        liveData: MutableLiveData<Set<String>>,
        block: (MutableSet<String>) -> Unit
    ) {
        // Each update works on a copy, which starts empty when no set has been emitted yet, and
        // emits the new set.
        val current =
            (liveData.value ?: setOf()).toMutableSet()
        block(current)
        liveData.value = current
    }

    private fun updateErrorBanner(
        listings: List<ProductListing>,
        bannerId: String
    ) {
        // A successful but empty page counts as an error; a non-empty one clears an earlier error
        // for the id.
        if (listings.isEmpty()) updateBannerSet(errorBannerIds) {
            it.add(bannerId)
        } else updateBannerSet(errorBannerIds) {
            it.remove(bannerId)
        }
    }
}
