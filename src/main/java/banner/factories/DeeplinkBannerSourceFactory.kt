/*
 * Makes item view models for content cards that can open deep links. The router, banner tracker
 * and deep-link handler are injected once and passed into every PageRowViewModelImpl.
 */
package banner.factories

import app.list.ItemViewModel
import app.routing.PageRouter
import ir.PageRowViewModelImpl
import content.ContentCard
import deeplink3.DeepLink
import javax.inject.Inject
import listing.ProductListItemPresenter
import app.tracking.BannerTracker

class DeeplinkBannerSourceFactory @Inject constructor(
    private val deeplinkProvider: PageRouter,
    private val bannerTracker: BannerTracker,
    private val handleDeeplink: (DeepLink) -> Unit
) : ProductListItemPresenter {

    /**
     * A new view model is built on each call, while the three collaborators are shared by all of
     * them.
     */
    override fun createItemViewModel(): ItemViewModel<ContentCard> = PageRowViewModelImpl(deeplinkProvider, bannerTracker, handleDeeplink)
}
