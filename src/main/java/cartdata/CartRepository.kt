package cartdata

import androidx.activity.ComponentActivity

/**
 * Asks for the notification permission on behalf of an activity and reports the user's answer.
 */
interface CartRepository {

    /**
     * Binds the permission request to [activity]; must run before the activity is started.
     */
    fun register(activity: ComponentActivity)

    /**
     * Asks for the permission and runs [onGranted] once the user grants it.
     */
    fun showWhenGranted(activity: ComponentActivity, onGranted: () -> Unit)
}
