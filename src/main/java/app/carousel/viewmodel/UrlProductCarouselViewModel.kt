/*
 * Exposes loading, error and product card state, each keyed by a string id, plus a load entry
 * point.
 */
package app.carousel.viewmodel

import androidx.lifecycle.LiveData
import app.product.card.ProductCard
import product.carousel.UrlProductCarousel

interface UrlProductCarouselViewModel {
    val errorBannerIds: LiveData<Set<String>>
    val loadingBannerIds: LiveData<Set<String>>
    val productCards: LiveData<Map<String, List<ProductCard>>>
    fun loadCarousel(urlProductCarousel: UrlProductCarousel)
}
