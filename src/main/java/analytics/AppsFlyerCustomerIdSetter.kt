/*
 * Sends the user's customer id to AppsFlyer, or null when there is no user.
 */
package analytics

import com.appsflyer.AppsFlyerLib
import app.user.User

class AppsFlyerCustomerIdSetter(
    private val appsFlyerLib: AppsFlyerLib
) : EventHandler {

    override fun handle(user: User?) {
        appsFlyerLib.setCustomerUserId(user?.customerId)
    }
}
