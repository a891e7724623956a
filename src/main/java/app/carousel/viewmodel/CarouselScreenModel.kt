package app.carousel.viewmodel

import androidx.lifecycle.LiveData
import app.product.card.ProductCard
import product.carousel.UrlProductCarousel

interface CarouselScreenModel {

    /** Selects [urlProductCarousel] and loads it; its product cards are emitted via [productCards] */
    fun loadCarousel(urlProductCarousel: UrlProductCarousel)

    /**
     * Holds only the selected carousel's cards; stays empty until they arrive.
     */
    val productCards: LiveData<List<ProductCard>>

    /** loading is true while the selected carousel is being loaded */
    val isLoading: LiveData<Boolean>
    /** error is true if loading failed or returned no listings for the selected carousel */
    val isError: LiveData<Boolean>
}
