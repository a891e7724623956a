/*
 * Receiving end of the pipeline, which passes each produced event to track.
 */
package app.analytics3

interface AnalyticsTracker<T> {
    /**
     * Track [event].
     */
    fun track(event: T)
}
