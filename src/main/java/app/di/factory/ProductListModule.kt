/*
 * Supplies the product list screen's dependencies in three ways: bind methods return their
 * argument under an interface type, provide methods fetch instances from Koin with get(), and
 * named Float getters read sort-option positions from cloud settings. Only
 * provideProductListAdapterFactory constructs an object itself, and it builds a fresh
 * ProductViewHolderFactoryImpl on each call. The settings getters query the PoqAppCloudSettings
 * singleton on every call and keep nothing in this module.
 */
package app.di.factory

import api.FilterSource
import api.ProductScanApi
import api.SearchApi2
import app.analytics.tracking.ProductListTracking
import app.application.CloudSettingsKeys
import app.contract.ViewState
import app.list.ViewHolderFactory
import app.mapper.ProductCache
import app.promotion.PromotionPageViewModelProvider
import app.provider2.DefaultFactory
import app.provider2.Factory
import app.rewards.Product
import app.search.analytics.SearchTracker
import app.tag.TagRepository
import com.obvador.app.platform.model.PoqAppCloudSettings
import com.obvador.app.platform.view.product.plp.ProductListActivity
import location.di.ActivityHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import productlist2.ProductListAdapter
import productlist2.ProductListContract
import productlist2.ProductListPresenter
import productlist2.ProductListView
import productlist2.ProductViewHolderFactory
import productlist2.ProductViewHolderFactoryImpl
import productlist2.SortManager
import productlist2.SortManagerContract
import search.item.SearchItemViewHolderFactory
import javax.inject.Named

/**
 * Module to provide dependencies for [ProductListActivity].
 *
 * @see ProductListActivity
 * @see ProductListPresenter
 * @see ProductListAdapter
 */
class ProductListModule : ActivityHolder<ProductListActivity>(), KoinComponent {

    /**
     * Parameter and return type are both PromotionPageViewModelProvider, so this adds no
     * narrowing; the caller receives exactly what it passed.
     */
    fun bindPageFactory(factory: PromotionPageViewModelProvider): PromotionPageViewModelProvider {
        return factory
    }

    fun bindViewModel(viewModel: ProductListPresenter): ProductListContract {
        return viewModel
    }

    /**
     * A constant "plp" tag under the "Source" name, the same string on every call.
     */
    @Named("Source")
    fun getSource(): String {
        return "plp"
    }

    /**
     * Builds a new instance per call rather than looking one up, so two calls yield two separate
     * factories.
     */
    fun provideProductListAdapterFactory(): ProductViewHolderFactory {
        return ProductViewHolderFactoryImpl()
    }

    fun bindProductListAdapter(adapter: ProductListAdapter): ProductListView {
        return adapter
    }

    /**
     * Product rows get their view holders from the search item factory, exposed here as the
     * generic ViewHolderFactory for Product.
     */
    fun bindSearchItemViewHolderFactory(factory: SearchItemViewHolderFactory): ViewHolderFactory<Product> {
        return factory
    }

    fun bindFactory(factory: DefaultFactory): Factory {
        return factory
    }

    fun bindSortManager(sortManager: SortManager): SortManagerContract {
        return sortManager
    }

    fun provideViewState(): ViewState {
        return get()
    }

    fun provideFilterSource(): FilterSource {
        return get()
    }

    fun provideProductScanApi(): ProductScanApi {
        return get()
    }

    fun provideSearchApi(): SearchApi2 {
        return get()
    }

    fun provideSearchTracker(): SearchTracker {
        return get()
    }

    fun provideTagRepository(): TagRepository {
        return get()
    }

    fun provideProductListTracking(): ProductListTracking {
        return get()
    }

    /**
     * Position of the featured option, read as a Float from cloud settings; what getFloat returns
     * for an absent key is decided inside PoqAppCloudSettings, not here.
     */
    @Named("plpFeaturedSortingOptionPosition")
    fun getFeaturedSortingOptionPosition(): Float {
        return PoqAppCloudSettings.getInstance().getFloat(CloudSettingsKeys.PLP_FEATURED_SORTING_OPTION_POSITION)
    }

    /**
     * Same lookup pattern as the featured getter, with the newest-option key; each of these five
     * getters reads the settings independently.
     */
    @Named("plpNewestSortingOptionPosition")
    fun getNewestSortingOptionPosition(): Float {
        return PoqAppCloudSettings.getInstance().getFloat(CloudSettingsKeys.PLP_NEWEST_SORTING_OPTION_POSITION)
    }

    @Named("plpPriceSortingOptionPosition")
    fun getPriceSortingOptionPosition(): Float {
        return PoqAppCloudSettings.getInstance().getFloat(CloudSettingsKeys.PLP_PRICE_SORTING_OPTION_POSITION)
    }

    @Named("plpRatingSortingOptionPosition")
    fun getRatingSortingOptionPosition(): Float {
        return PoqAppCloudSettings.getInstance().getFloat(CloudSettingsKeys.PLP_RATING_SORTING_OPTION_POSITION)
    }

    @Named("plpSellerSortingOptionPosition")
    fun getSellerSortingOptionPosition(): Float {
        return PoqAppCloudSettings.getInstance().getFloat(CloudSettingsKeys.PLP_SELLER_SORTING_OPTION_POSITION)
    }

    /**
     * Resolved from Koin on each call; whether callers share one cache depends on how Koin defines
     * it.
     */
    fun provideProductCache(): ProductCache {
        return get()
    }

    companion object
}
