package tracking

import api.AnalyticsApi
import app.models.AnalyticsEvent

/**
 * Sends the swipe-to-like card events as analytics events (category swipeToLike, the item's name
 * as label).
 */
class AnalyticsItemTracker(private val analyticsApi: AnalyticsApi) : ItemTracker {

    override fun trackClick(itemId: String, name: String) = track("click", name)

    override fun trackCymeTia(itemId: String, name: String) = track("swipeToLike", name)

    override fun trackTapToLike(itemId: String, name: String) = track("tapToLike", name)

    override fun trackSwipeToDisLike(itemId: String, name: String) = track("swipeToDislike", name)

    override fun trackTapToDisLike(itemId: String, name: String) = track("tapToDislike", name)

    private fun track(action: String, name: String) {
        analyticsApi.trackEvent(AnalyticsEvent.builder(0).category("swipeToLike").action(action).label(name).build())
    }
}
