package th

import android.content.Context
import com.exponea.sdk.Exponea

/**
 * Initializes the tracking SDK (Exponea), which takes its configuration from the app's assets.
 */
class TrackingInitializer(private val context: Context) {

    fun init() {
        Exponea.init(context)
    }
}
