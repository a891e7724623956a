/*
 * Sends a back press through the activity's dispatcher, so any registered back callbacks run
 * before the default handling.
 */
package resources

import androidx.appcompat.app.AppCompatActivity

class NavigatorImpl(private val activity: AppCompatActivity) : Navigator {

    override fun goBack() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
