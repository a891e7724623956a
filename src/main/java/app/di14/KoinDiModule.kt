package app.di14

import adapters.PagesAdapter
import app.deeplink.DeepLinkFragment
import app.list.ReactiveListAdapter
import app.routing.PageRouter
import banner.factories.DefaultBannerSourceFactory
import banner.factories.DeeplinkBannerSourceFactory
import binders.PagesViewBinder
import binders.PagesViewBinderImpl
import content.ContentCard
import listing.ProductListItemPresenter
import listing.ProductListItemViewModel
import navigation.NavigationFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import page.sources.FirstPageListSource
import page.sources.PageListSource
import app.tracking.BannerTracker
import ip.PageListViewHolderFactory
import ir.PagesScreenViewModel
import ir.PagesViewModel

internal class KoinDiModule : KoinComponent {

    /**
     * The provide methods that take a parameter only return it as the declared interface type. No
     * new object is created.
     */
    fun providePagesAdapter(pagesAdapter: PagesAdapter): ReactiveListAdapter<ContentCard> {
        return pagesAdapter
    }
    fun provideViewBinder(viewBinder: PagesViewBinderImpl): PagesViewBinder {
        return viewBinder
    }
    fun provideViewModel(viewModel: PagesViewModel): PagesScreenViewModel {
        return viewModel
    }

    /**
     * get() resolves the return type from the Koin container at call time. It throws if no
     * definition is registered.
     */
    fun provideBannerTracker(): BannerTracker {
        return get()
    }

    fun provideCountryRepository(): FirstPageListSource {
        return get()
    }

    fun provideCartRepository(): PageListSource {
        return get()
    }

    fun provideDeeplinkProvider(): PageRouter {
        return get()
    }

    fun provideFactory(factory: DefaultBannerSourceFactory): ProductListItemViewModel {
        return factory
    }

    fun provideDeeplinkHandler(
        deeplinkProvider: PageRouter,
        bannerTracker: BannerTracker,
        fragment: DeepLinkFragment
    ): ProductListItemPresenter {
        // The bound reference fragment::handleDeepLink captures this fragment instance, so deep
        // links go to that fragment.
        return DeeplinkBannerSourceFactory(deeplinkProvider, bannerTracker, fragment::openDeepLink)
    }

    fun provideNavigationFactory(factory: PageListViewHolderFactory): NavigationFactory {
        return factory
    }
}
