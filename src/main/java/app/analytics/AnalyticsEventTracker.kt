/*
 * Turns app interactions into analytics events and sends each one to the injected AnalyticsApi as
 * soon as it is tracked. Each method builds one AnalyticsEvent with a fixed category, an optional
 * action and an optional label, then passes it to trackEvent. No state is kept between calls, so
 * the methods can be called in any order. Only the sharing event transforms its input: it passes
 * the input through ShareActivityNameParser before using it as the label.
 */
package app.analytics

import api.AnalyticsApi
import app.models.AnalyticsEvent

class AnalyticsEventTracker(private val analytics: AnalyticsApi, private val shareActivityNameParser: ShareActivityNameParser) : AnalyticsEvents {

    override fun trackPushNotificationReceived() {
        analytics.trackEvent(
            AnalyticsEvent.builder(1)
                .category("Push Notification")
                .action("Push Notification landing page")
                .label("Received")
                .build()
        )
    }

    /**
     * The label is the readable name from the parser. With ShareActivityNameParserImpl, a
     * component containing "com.whatsapp" becomes "Whatsapp", and an unrecognised component is
     * sent unchanged.
     */
    override fun trackSharingActivity(activity: String) {
        analytics.trackEvent(
            AnalyticsEvent.builder(1)
                .category("Sharing Activity")
                .action("ActivityType")
                .label(shareActivityNameParser.toAppName(activity))
                .build()
        )
    }

    override fun trackMenuTitle(title: String) {
        analytics.trackEvent(
            AnalyticsEvent.builder(1)
                .category("Menu")
                .action("Title")
                .label(title)
                .build()
        )
    }

    /**
     * Unlike the other events, the variable value goes into the action, and no label is set.
     */
    override fun trackScreenName(screenName: String) {
        analytics.trackEvent(
            AnalyticsEvent.builder(1)
                .category("Name")
                .action(screenName)
                .build()
        )
    }

    /**
     * This event shares the "Store" category with trackGetDirections; the action ("Call" versus
     * "Get Direction") tells them apart.
     */
    override fun trackStoreCall(phone: String) {
        analytics.trackEvent(
            AnalyticsEvent.builder(1)
                .category("Store")
                .action("Call")
                .label(phone)
                .build()
        )
    }

    /**
     * Only a category is set, so the event carries no action or label.
     */
    override fun trackOnboardingComplete() {
        analytics.trackEvent(
            AnalyticsEvent.builder(1)
                .category("Onboarding Complete")
                .build()
        )
    }

    override fun trackCountrySelect(countryIsoCode: String) {
        analytics.trackEvent(
            AnalyticsEvent.builder(1)
                .category("Country Select")
                .action("Change Country")
                .label(countryIsoCode)
                .build()
        )
    }

    override fun trackGetDirections(url: String) {
        analytics.trackEvent(
            AnalyticsEvent.builder(1)
                .category("Store")
                .action("Get Direction")
                .label(url)
                .build()
        )
    }

    companion object
}
