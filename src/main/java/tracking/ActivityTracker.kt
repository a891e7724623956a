package tracking

import androidx.lifecycle.LiveData

/**
 * Per-activity tracker that BaseActivity drives: it reports the network status while started and
 * records the screens and option items the user sees.
 */
interface ActivityTracker {

    /**
     * true while the device is online.
     */
    fun networkStatus(): LiveData<Boolean>

    fun start()

    fun stop()

    fun trackScreen(screenName: String)

    fun trackOptionsItem(title: String?)
}
