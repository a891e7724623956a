/*
 * Wires the home banner data layer into Koin. The Retrofit API goes through poqSingle and every
 * other binding through poqFactory. Mappers that share an ObjectMapper type with other bindings
 * are registered under the private qualifiers below, and each consumer fetches them with
 * get(named(...)). A qualifier name must therefore match between its registration and its lookups.
 */
package app.banner.di

import app.R
import app.banner.BannerSource
import app.banner.NetworkBannerSource
import app.banner2.BannerDeeplinkMapper
import app.banner2.BannerDeeplinkMapperImpl
import app.banner2.NetworkToBannerMapper
import app.banner2.NetworkToCategoryProductCarouselBannerMapper
import app.banner2.NetworkToCustomBannerMapper
import app.banner2.NetworkToDomainBannerListMapper
import app.banner2.NetworkToImageBannerMapper
import app.banner2.NetworkToRecentlyViewedBannerMapper
import app.banner2.NetworkToRefreshHeadersMapper
import app.banner2.NetworkToUrlCarouselBannerMapper
import app.banner2.NetworkToVideoBannerMapper
import app.banner3.BannerRepositoryImpl
import app.banners.BannersInteractor
import app.banners.GetBanners
import app.banners.repository.BannerService
import app.core.mapper.ObjectMapper
import app.di.poqFactory
import app.di.poqSingle
import app.links2.uriLinkToDeepLinkMapperName
import app.result2.Result
import app.result2.ResultMapper
import app.result2.WishlistError
import bannermodel.Banner
import com.obvador.platform.component.banner.data.datasource.network.api.BannerApi
import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Private, so only this file uses these qualifiers; changing a value keeps registration and lookup
 * in step.
 */
private const val refreshHeadersMapperName = "bannerRefreshHeadersMapperName"
private const val networkToDomainBannerMapperName = "networkToDomainBannerMapperName"
private const val networkToDomainBannerResultMapperName = "networkToDomainBannerResultMapperName"

/**
 * The home feed's banner data chain: GetBanners → BannersInteractor → BannerRepositoryImpl →
 * NetworkBannerSource → BannerApi, with the network-to-domain banner mappers.
 */
val bannerDataModule = module {

    // Retrofit builds the BannerApi implementation from the interface, so a Retrofit binding must
    // exist in the graph.
    poqSingle<BannerApi> { get<Retrofit>().create(BannerApi::class.java) }

    poqFactory<ObjectMapper<Map<String, String>, Boolean>>(named(refreshHeadersMapperName)) {
        NetworkToRefreshHeadersMapper()
    }

    // The third argument is the refresh-headers mapper fetched by its qualifier; the first two are
    // resolved by type.
    poqFactory<BannerSource> { NetworkBannerSource(get(), get(), get(named(refreshHeadersMapperName))) }

    // The deep-link mapper is the one registered under uriLinkToDeepLinkMapperName, not an
    // unqualified binding of that type.
    poqFactory<BannerDeeplinkMapper> { BannerDeeplinkMapperImpl(get(), get(named(uriLinkToDeepLinkMapperName))) }

    // The content type and action type of each network banner pick the mapper that builds it.
    poqFactory<ObjectMapper<Banner?, NetworkBanner>>(named(networkToDomainBannerMapperName)) {
        // The carousel mapper reads the useNewProductListAndNewCategories boolean resource each
        // time this factory runs; the image and video mappers each take one dependency resolved by
        // type.
        NetworkToBannerMapper(
            NetworkToUrlCarouselBannerMapper(),
            NetworkToCategoryProductCarouselBannerMapper(
                androidContext().resources.getBoolean(R.bool.useNewProductListAndNewCategories)
            ),
            NetworkToRecentlyViewedBannerMapper(),
            NetworkToImageBannerMapper(get()),
            NetworkToVideoBannerMapper(get()),
            NetworkToCustomBannerMapper(),
        )
    }

    // Lifts the per-banner mapper to a whole list and then to a Result, so the repository maps a
    // network result in one call while the WishlistError type stays unchanged.
    poqFactory<ObjectMapper<Result<List<Banner>, WishlistError>, Result<List<NetworkBanner>, WishlistError>>>(
        named(networkToDomainBannerResultMapperName)
    ) {
        ResultMapper(NetworkToDomainBannerListMapper(get(named(networkToDomainBannerMapperName))))
    }

    // The repository takes the Result-level mapper by its qualifier; its first two arguments are
    // resolved by type.
    poqFactory<BannerService> { BannerRepositoryImpl(get(), get(), get(named(networkToDomainBannerResultMapperName))) }

    poqFactory<GetBanners> { BannersInteractor(get(), get()) }
}
