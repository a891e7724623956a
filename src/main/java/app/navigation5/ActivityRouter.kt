package app.navigation5

import android.content.Context
import base.NotificationRouter
import resources.CartRouter
import resources.CheckoutRouter

/**
 * The activity's routers over its AppNavigator (whose method names don't match the screens they open).
 */
class ActivityRouter(
    private val navigator: AppNavigator
) : CartRouter, CheckoutRouter, NotificationRouter {
    override fun openCart(context: Context?) = navigator.goToAccount(context)

    override fun openCheckout(context: Context?, total: Float) = navigator.goToPriceFilter(context, total)

    override fun openNotifications(context: Context?) = navigator.goToNotifications(context)
}
