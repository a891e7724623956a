/*
 * Keeps the last content card passed to update so that a later click can track the banner and
 * route the card to a deep link, which goes to the injected callback. A click before the first
 * update does nothing.
 */
package ir

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import deeplink3.DeepLink
import app.routing.PageRouter
import content.ContentCard
import app.tracking.BannerTracker

internal class PageRowViewModelImpl(
    private val modularPageListDeeplinkProvider: PageRouter,
    private val bannerTracker: BannerTracker,
    private val handleDeeplink: (DeepLink) -> Unit
) : PageRowViewModel {

    private var currentModel: ContentCard? = null

    override val title = ObservableField<String>()

    override val descriptionVisible = ObservableBoolean()

    override val description = ObservableField<String>()

    override fun onClick() {
        currentModel?.let {
            bannerTracker.trackBannerClick(it.title)
            modularPageListDeeplinkProvider.route(it).apply {
                handleDeeplink.invoke(this)
            }
        }
    }

    override fun update(model: ContentCard) {
        currentModel = model
        title.set(model.title)
        // The URL doubles as the description text, and an empty URL hides it.
        descriptionVisible.set(model.url.isNotEmpty())
        description.set(model.url)
    }
}
