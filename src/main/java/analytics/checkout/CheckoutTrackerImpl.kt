package analytics.checkout

import api.AnalyticsApi

/**
 * The checkout tracker the platform registers; it tracks orders like [CheckoutTracker].
 */
class CheckoutTrackerImpl(analyticsApi: AnalyticsApi) : CheckoutTracker(analyticsApi)
