/*
 * Sends each mapped AppsFlyerEvent to the AppsFlyer SDK, passing its name and values with the
 * stored Android context.
 */
package analytics

import app.analytics3.AnalyticsTracker
import android.content.Context
import com.appsflyer.AppsFlyerLib

class AppsFlyerTracker(
    private val appsFlyerLib: AppsFlyerLib,
    private val context: Context,
) : AnalyticsTracker<AppsFlyerEvent> {
    override fun track(event: AppsFlyerEvent) {
        appsFlyerLib.logEvent(context, event.name, event.values)
    }
}
