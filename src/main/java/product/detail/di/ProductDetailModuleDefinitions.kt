/*
 * Registers the product detail and video player dependencies in a Koin module. Each Definition
 * lambda is written once and passed to both of its bindings, so the qualified and unqualified
 * entries build the same implementation but can differ in lifetime. Unqualified, the video player
 * manager and the SimpleCache are singles, so they share one graph: the manager takes the single
 * cache, and the cache comes from a CacheProvider. Every other binding is a factory and is rebuilt
 * on each lookup.
 */
package product.detail.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import app.core.mapper.ObjectMapper
import app.product.card.ProductCard
import product.detail.presentation.GetProductDetailList
import product.detail.presentation.GetProductDetailListImpl
import product.detail.presentation.ProductDetailViewModel
import product.detail.presentation.ProductDetailViewState
import productdetail.ProductCardItem
import product.video.ProductVideoViewModel
import product.video.ProductVideoViewModelImpl
import product.video.ProductVideoObserver
import product.video.ProductVideoTracker
import catalogue.tracking.AnalyticsPdpCatalogueTracker
import videoplayer.VideoPlayerManager
import videoplayer.VideoPlayerManagerImpl
import videoplayer.CacheProvider
import videoplayer.CacheFactory
import com.google.android.exoplayer2.upstream.cache.SimpleCache

internal object ProductDetailModuleDefinitions {

    // Each type is bound twice: without a qualifier, and as a factory under a "Platform"-prefixed name.
    fun defineModule(module: Module) {
        // Both bindings are factories, so each injection gets a new ProductVideoViewModelImpl that
        // shares no state with the others.
        val productVideoViewModel: Definition<ProductVideoViewModel> = { ProductVideoViewModelImpl() }
        module.factory(definition = productVideoViewModel)
        module.factory(named("Platform" + ProductVideoViewModel::class.java.name), productVideoViewModel)
        // The video screen's tracker (PoqPdpVideoView).
        module.factory<ProductVideoObserver> { ProductVideoTracker(AnalyticsPdpCatalogueTracker(get())) }

        val videoPlayerManager: Definition<VideoPlayerManager> =
            { VideoPlayerManagerImpl(get<SimpleCache>(), androidContext()) }
        // Unqualified, the manager is one app-wide instance. The named binding below is a factory,
        // so each lookup by that name builds a new VideoPlayerManagerImpl over the same single
        // cache.
        module.single(definition = videoPlayerManager)
        module.factory(named("Platform" + VideoPlayerManager::class.java.name), videoPlayerManager)

        val cacheProvider: Definition<CacheProvider> = { CacheFactory(androidContext()) }
        module.factory(definition = cacheProvider)
        module.factory(named("Platform" + CacheProvider::class.java.name), cacheProvider)

        // CacheProvider is a factory, so a new CacheFactory is made each time this runs; as a
        // single, the unqualified binding calls createCache once.
        val videoCache: Definition<SimpleCache> = { get<CacheProvider>().createCache() }
        module.single(definition = videoCache)
        // Unlike the unqualified single, each lookup of this named binding calls createCache
        // again.
        module.factory(named("Platform" + SimpleCache::class.java.name), videoCache)

        // The product detail carousel's state (PoqProductDetailCarouselView): the cards of its ids.
        val getProductDetailList: Definition<GetProductDetailList> = { GetProductDetailListImpl(get()) }
        module.factory(definition = getProductDetailList)
        module.factory(named("Platform" + GetProductDetailList::class.java.name), getProductDetailList)

        // Resolving this needs a mapper bound under the name
        // "productDetailToProductCardListMapper", and Koin fails the lookup if none is registered.
        // The first get() resolves the GetProductDetailList binding.
        val productDetailViewState: Definition<ProductDetailViewState> = {
            ProductDetailViewModel(
                get(),
                get<ObjectMapper<List<ProductCard>, List<ProductCardItem>>>(named("productDetailToProductCardListMapper")),
            )
        }
        module.factory(definition = productDetailViewState)
        module.factory(named("Platform" + ProductDetailViewState::class.java.name), productDetailViewState)
    }
}
