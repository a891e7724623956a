package account.tracking

import api.AnalyticsApi
import app.models.AnalyticsEvent
import javax.inject.Inject

/**
 * My-account analytics: the signed-in user's id after a login, and a saved account.
 */
class MyAccountTracker @Inject constructor(
    private val analytics: AnalyticsApi
) {

    fun trackUserId(userId: String) =
        analytics.trackEvent(AnalyticsEvent.builder(1).category("My Account").action("User Id").label(userId).build())

    fun trackAccountSaved(userId: String) =
        analytics.trackEvent(AnalyticsEvent.builder(1).category("My Account").action("Account Saved").label(userId).build())
}
