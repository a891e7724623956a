/*
 * Narrows the carousel state that a shared UrlProductCarouselViewModel keeps for many carousels
 * down to the single carousel chosen through loadCarousel. Each exposed stream is a
 * MediatorLiveData that pairs one map or set from that view model with the selected id. It
 * re-emits the pair whenever either side changes and then maps the pair to a value for the
 * selected carousel. loadCarousel records the selection before asking the shared view model to
 * load, so the mediators already follow the new id when its loading and result updates arrive.
 */
package app.carousel.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.product.card.ProductCard
import product.carousel.UrlProductCarousel

class CarouselScreenModelImpl(private val mainUrlProductCarouselViewModel: UrlProductCarouselViewModel) :
    CarouselScreenModel {

    override val productCards: LiveData<List<ProductCard>>
    override val isLoading: LiveData<Boolean>
    override val isError: LiveData<Boolean>
    val selectedUrl = MutableLiveData<String>()
    val refreshTrigger = MutableLiveData<Any?>()

    init {
        productCards = MediatorLiveData<Pair<Map<String, List<ProductCard>>?, String?>>().apply {
            addProductCardSource(this, mainUrlProductCarouselViewModel.productCards)
            addProductCardSource(this, selectedUrl)
        }.map { getProductCardsFor(it.first, it.second) }
        isLoading = MediatorLiveData<Pair<Set<String>?, String?>>().apply {
            addIsLoadingSource(this, mainUrlProductCarouselViewModel.loadingBannerIds)
            addIsLoadingSource(this, selectedUrl)
        }.map { isLoadingBanner(it.first, it.second) }
        isError = MediatorLiveData<Pair<Set<String>?, String?>>().apply {
            addIsErrorSource(this, mainUrlProductCarouselViewModel.errorBannerIds)
            addIsErrorSource(this, selectedUrl)
        }.map { isErrorBanner(it.first, it.second) }
    }

    /**
     * The handler ignores the emitted value and reads both current values, so a change on either
     * source recomputes with the latest of both; the two helpers below follow the same pattern.
     */
    private fun <T> addIsErrorSource(
        mediator: MediatorLiveData<Pair<Set<String>?, String?>>,
        data: LiveData<T>
    ) {
        mediator.addSource(data) {
            mediator.value = mainUrlProductCarouselViewModel.errorBannerIds.value to selectedUrl.value
        }
    }

    private fun <T> addIsLoadingSource(
        mediator: MediatorLiveData<Pair<Set<String>?, String?>>,
        data: LiveData<T>
    ) {

        mediator.addSource(data) {
            mediator.value = mainUrlProductCarouselViewModel.loadingBannerIds.value to selectedUrl.value
        }
    }

    private fun <T> addProductCardSource(
        mediator: MediatorLiveData<Pair<Map<String, List<ProductCard>>?, String?>>,
        data: LiveData<T>
    ) {

        mediator.addSource(data) {
            mediator.value = mainUrlProductCarouselViewModel.productCards.value to selectedUrl.value
        }
    }

    private fun isErrorBanner(
        errorBannerIds: Set<String>?,
        carouselUrl: String?
    ): Boolean =
        if (carouselUrl == null) false else errorBannerIds?.contains(carouselUrl) ?: false

    /**
     * No selection, or no loading set emitted yet, counts as loading; once a set exists only its
     * members are loading, e.g. {"a"} with "a" selected gives true, and the later empty set gives
     * false.
     */
    private fun isLoadingBanner(
        loadingBannerIds: Set<String>?,
        carouselUrl: String?
    ): Boolean =
        if (carouselUrl == null) true else loadingBannerIds?.contains(carouselUrl) ?: true


    /**
     * A missing map, missing selection or id without an entry all give an empty list.
     */
    private fun getProductCardsFor(
        productCardMap: Map<String, List<ProductCard>>?,
        carouselUrl: String?
    ): List<ProductCard> =
        if (carouselUrl == null || productCardMap == null) listOf() else productCardMap.get(
            carouselUrl
        ) ?: listOf()

    override fun loadCarousel(urlProductCarousel: UrlProductCarousel) {

        // Selecting the id that is already selected returns here, so that carousel is not loaded
        // again.
        if (selectedUrl.value == urlProductCarousel.id) return

        selectedUrl.value = urlProductCarousel.id
        refreshTrigger.value = urlProductCarousel.customData

        mainUrlProductCarouselViewModel.loadCarousel(urlProductCarousel)
    }
}
