/*
 * Sends one analytics event, and the caller gets no result back to check.
 */
package api

import app.models.AnalyticsEvent

interface AnalyticsApi {
    fun trackEvent(event: AnalyticsEvent)
}
