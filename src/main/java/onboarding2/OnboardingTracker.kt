/*
 * Turns the onboarding begin and complete callbacks into analytics events sent through the
 * injected AnalyticsApi.
 */
package onboarding2

import api.AnalyticsApi
import app.models.AnalyticsEvent

class OnboardingTracker(private val analytics: AnalyticsApi) : OnboardingSteps {

    /**
     * Both callbacks build the same event, with the same category and label; only the action
     * attribute differs.
     */
    private fun trackAction(action: String) = AnalyticsEvent
        .builder(2)
        .category("Content")
        .label("onboarding")
        .attribute("action", action)
        .build()
        .let(analytics::trackEvent)

    override fun onComplete() {
        trackAction("complete")
    }

    override fun onBegin() {
        trackAction("begin")
    }

    companion object
}
