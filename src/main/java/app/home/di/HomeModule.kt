/*
 * Registers the home feed's types in Koin through poqFactory. The view model is wired to
 * GetBanners, the settings refresh, the banner list mapper built here, an error dialog factory, an
 * optional preview mode and a named error mapper. The carousel adapter factory takes the six row
 * holder factories registered below, so changing a binding below changes the rows the feed builds.
 * Dependencies are looked up only when a definition is resolved, so their order here does not
 * matter.
 */
package app.home.di

import app.banner.mapper.BannerImageMapper
import app.banner.mapper.BannerListMapper
import app.banner.mapper.BannerListMapperImpl
import app.banner.mapper.BannerProductCarouselMapper
import app.banner.mapper.BannerProductCarouselToUrlProductCarouselMapper
import app.banner.mapper.BannerVideoDataMapperImpl
import app.banner.mapper.CustomBannerMapper
import app.banner.mapper.ParcelableCustomDataMapper
import app.banner.mapper.RecentlyViewedMapper
import app.banner.mapper.StoryCarouselMapper
import app.banner.mapper.VideoMapperImpl
import app.banner.model.PreviewMode
import app.banner4.BannerViewModel
import app.banner4.BannerViewModelImpl
import app.banner4.VideoBannerViewModel
import app.banner4.VideoBannerViewModelImpl
import app.carousel.CarouselAdapterFactory
import app.carousel.CarouselAdapterFactoryImpl
import app.carousel.CustomViewHolderFactory
import app.carousel.ImageViewHolderFactory
import app.carousel.ImageViewHolderFactoryImpl
import app.carousel.PlaceholderViewHolderFactory
import app.carousel.ProductCarouselViewHolderFactory
import app.carousel.ProductCarouselViewHolderFactoryImpl
import app.carousel.RecentlyViewedViewHolderFactory
import app.carousel.RecentlyViewedViewHolderFactoryImpl
import app.carousel.StoriesViewHolderFactory
import app.carousel.StoriesViewHolderFactoryImpl
import app.carousel.VideoViewHolderFactory
import app.carousel.VideoViewHolderFactoryImpl
import app.di.poqFactory
import app.di18.errorMapperClassName
import app.home2.HomeViewModel
import app.home2.HomeViewModelImpl
import app.settings.RefreshMBSettingsUseCase
import app.tracking.AnalyticsBannerTracker
import app.tracking.BannerTracker
import dagger.Lazy
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The home tab (StoryFragment): its view model, the settings refresh it runs on pull-to-refresh,
 * the domain-to-UI banner list mapper, and what the feed's rows resolve (banner row view models,
 * row holder factories). GetBanners comes from app.banner.di.bannerDataModule.
 */
val homeModule = module {

    // Built inline, so none of these six mappers is registered on its own. The video mapper nests
    // two more mappers in turn.
    poqFactory<BannerListMapper> {
        BannerListMapperImpl(
            domainToUiBannerImageMapper = BannerImageMapper(),
            domainToUiProductCarouselMapper = BannerProductCarouselMapper(BannerProductCarouselToUrlProductCarouselMapper()),
            domainToUiRecentlyViewedMapper = RecentlyViewedMapper(),
            domainToUiVideoMapper = VideoMapperImpl(BannerVideoDataMapperImpl(ParcelableCustomDataMapper())),
            uiStoryCarouselMapper = StoryCarouselMapper(),
            domainToUiCustomBannerMapper = CustomBannerMapper(),
        )
    }

    // Registered by its own class, so the view model's refreshMBSettingsUseCase = get() resolves
    // to this.
    poqFactory { RefreshMBSettingsUseCase(get()) }

    // The preview date is set only in date-preview mode; otherwise there is no PreviewMode.
    poqFactory<HomeViewModel> {
        // The Lazy wrapper runs the Koin lookup only when its get() is called, and it runs it
        // again on each call because nothing here caches the result. getOrNull gives null instead
        // of failing when no PreviewMode is registered. The error mapper must be registered under
        // the same errorMapperClassName name.
        HomeViewModelImpl(
            getBanners = get(),
            refreshMBSettingsUseCase = get(),
            domainToUiBannerListMapper = get(),
            appCloudConfigProcessor = Lazy { get() },
            errorDialogMessageFactory = get(),
            previewMode = getOrNull<PreviewMode>(),
            poqErrorToErrorStringMapper = get(named(errorMapperClassName)),
        )
    }

    // Feed rows that need a BannerTracker get AnalyticsBannerTracker, built with one dependency
    // from Koin.
    poqFactory<BannerTracker> { AnalyticsBannerTracker(get()) }

    // The row holders resolve these with the row's context as a parameter, which they don't use.
    poqFactory<BannerViewModel> { BannerViewModelImpl(get(), get()) }

    // Takes one dependency from Koin.
    poqFactory<VideoBannerViewModel> { VideoBannerViewModelImpl(get()) }

    // The holder factories below take no dependencies, so each is built directly.
    poqFactory<ImageViewHolderFactory> { ImageViewHolderFactoryImpl() }

    poqFactory<ProductCarouselViewHolderFactory> { ProductCarouselViewHolderFactoryImpl() }

    // Custom banner rows are served by PlaceholderViewHolderFactory.
    poqFactory<CustomViewHolderFactory> { PlaceholderViewHolderFactory() }

    poqFactory<RecentlyViewedViewHolderFactory> { RecentlyViewedViewHolderFactoryImpl() }

    poqFactory<VideoViewHolderFactory> { VideoViewHolderFactoryImpl() }

    poqFactory<StoriesViewHolderFactory> { StoriesViewHolderFactoryImpl() }

    // HomeBannersView resolves this from Koin to build the feed's adapter.
    poqFactory<CarouselAdapterFactory> {
        // Each argument resolves to one of the holder factories registered just above.
        CarouselAdapterFactoryImpl(
            imageViewHolderFactory = get(),
            productCarouselViewHolderFactory = get(),
            recentlyViewedViewHolderFactory = get(),
            customViewHolderFactory = get(),
            videoViewHolderFactory = get(),
            storiesViewHolderFactory = get(),
        )
    }
}
