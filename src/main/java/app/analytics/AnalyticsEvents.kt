/*
 * Declares one tracking call per tracked app interaction, which AnalyticsEventTracker implements
 * by sending one analytics event per call.
 */
package app.analytics

interface AnalyticsEvents {
    fun trackPushNotificationReceived()
    fun trackSharingActivity(activity: String)
    fun trackMenuTitle(title: String)
    fun trackScreenName(screenName: String)
    fun trackStoreCall(phone: String)
    fun trackOnboardingComplete()
    fun trackCountrySelect(countryIsoCode: String)
    fun trackGetDirections(url: String)
}
