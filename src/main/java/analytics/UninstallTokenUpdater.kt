/*
 * When init runs, subscribes to messaging tokens and passes each one to AppsFlyer as the uninstall
 * token, using the injected context.
 */
package analytics

import android.annotation.SuppressLint
import android.content.Context
import com.appsflyer.AppsFlyerLib
import app.messaging2.TokenSource

class UninstallTokenUpdater(
    private val messagingServiceEvents: TokenSource,
    private val applicationContext: Context
) : Initializer {

    @SuppressLint("CheckResult")
    override fun init() {
        // The returned Disposable is dropped, so updates continue for as long as the stream emits.
        messagingServiceEvents.tokens()
            .subscribe(::updateUninstallToken)
    }

    private fun updateUninstallToken(token: String) {
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
    }
}
