package base

import android.content.Context

/**
 * Opens the notifications screen.
 */
interface NotificationRouter {
    fun openNotifications(context: Context?)
}
