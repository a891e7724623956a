package cartdata

import androidx.activity.ComponentActivity

/**
 * The notification permission prompt: binds the permission request to the activity on screen,
 * shows the prompt, and asks for the permission when the prompt's button is tapped.
 */
interface CartRepository {

    /**
     * Binds the permission request to [activity]; must run before the activity is started.
     */
    fun register(activity: ComponentActivity)

    /**
     * Runs [show] (shows the prompt) while [activity] is on screen and the permission is not
     * granted yet.
     */
    fun showWhenGranted(activity: ComponentActivity, show: () -> Unit)

    /**
     * Asks for the permission through the request of the registered activity.
     */
    fun requestPermission()
}
