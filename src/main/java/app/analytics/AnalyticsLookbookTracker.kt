/*
 * Turns each tap on a lookbook hotspot into one analytics event with category lookbook and action
 * hotspot, labelled with the title and product id.
 */
package app.analytics

import api.AnalyticsApi
import app.models.AnalyticsEvent

/** Sends the lookbook's events through the app's analytics pipeline. */
class AnalyticsLookbookTracker(private val analyticsApi: AnalyticsApi) : LookbookTracker {

    override fun trackHotspotOpened(lookbookTitle: String, externalId: String) {
        // For example, title Spring and id A1 give the label "Spring - A1".
        analyticsApi.trackEvent(
            AnalyticsEvent.builder(LOOKBOOK_EVENT).category("lookbook").action("hotspot")
                .label("$lookbookTitle - $externalId").build()
        )
    }

    private companion object {
        const val LOOKBOOK_EVENT = 0
    }
}
