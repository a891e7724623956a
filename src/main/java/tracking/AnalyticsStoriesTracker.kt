package tracking

import api.AnalyticsApi
import app.models.AnalyticsEvent

/**
 * Sends the stories viewer's events through the app's analytics pipeline.
 */
class AnalyticsStoriesTracker(private val analyticsApi: AnalyticsApi) : StoriesTracker {

    override fun trackStoryOpened(storyTitle: String?) = track("open", storyTitle)

    override fun trackStoryAutoOpened(storyTitle: String?) = track("autoOpen", storyTitle)

    override fun trackStoriesDismissed(storyTitle: String?, cardTitle: String?) = track("dismiss", storyTitle, cardTitle)

    override fun trackCategoryOpened(storyTitle: String?, cardTitle: String?) = track("category", storyTitle, cardTitle)

    override fun trackProductOpened(storyTitle: String?, cardTitle: String?) = track("product", storyTitle, cardTitle)

    override fun trackProductListOpened(storyTitle: String?, cardTitle: String?) = track("productList", storyTitle, cardTitle)

    override fun trackVideoOpened(storyTitle: String?, cardTitle: String?) = track("video", storyTitle, cardTitle)

    override fun trackWebLinkOpened(storyTitle: String?, cardTitle: String?) = track("webLink", storyTitle, cardTitle)

    private fun track(action: String, storyTitle: String?, cardTitle: String? = null) {
        analyticsApi.trackEvent(
            AnalyticsEvent.builder(STORIES_EVENT).category("stories").action(action)
                .label(listOfNotNull(storyTitle, cardTitle).joinToString(" - ")).build()
        )
    }

    private companion object {
        const val STORIES_EVENT = 0
    }
}
