/*
 * Sends each mapped FirebaseEvent to Firebase Analytics by passing its name and params straight to
 * logEvent.
 */
package app.analytics4

import app.analytics3.AnalyticsTracker
import com.google.firebase.analytics.FirebaseAnalytics

internal class FirebaseAnalyticsWrapper(
    private val firebaseAnalytics: FirebaseAnalytics
) : AnalyticsTracker<FirebaseEvent> {
    override fun track(event: FirebaseEvent) {
        firebaseAnalytics.logEvent(event.name, event.params)
    }
}
