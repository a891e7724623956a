package tracking

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvents
import connectivity.observeNetworkConnectivity
import io.reactivex.disposables.Disposable

/**
 * BaseActivity's tracker: while started it follows the device's connectivity; screens and option
 * items go to the app's analytics events.
 */
class ActivityTrackerImpl(
    private val context: Context,
    private val analyticsEvents: AnalyticsEvents
) : ActivityTracker {

    private val status = MutableLiveData<Boolean>()
    private var connectivity: Disposable? = null

    override fun networkStatus(): LiveData<Boolean> = status

    override fun start() {
        connectivity?.dispose()
        connectivity = observeNetworkConnectivity(context).subscribe { status.postValue(it.isConnected) }
    }

    override fun stop() {
        connectivity?.dispose()
        connectivity = null
    }

    override fun trackScreen(screenName: String) = analyticsEvents.trackScreenName(screenName)

    override fun trackOptionsItem(title: String?) {
        title?.let(analyticsEvents::trackMenuTitle)
    }
}
