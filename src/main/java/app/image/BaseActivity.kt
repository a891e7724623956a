package app.image

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.IdRes
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import livedata2.observeWithOwner
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import bs.SnackBarPresenter
import tracking.ActivityTracker
import ui.R
import io.reactivex.disposables.CompositeDisposable

open class BaseActivity : AppCompatActivity() {

    /**
     * Resolved from Koin at construction, before onCreate. The lifecycle observer is resolved
     * lazily on first use instead.
     */
    @JvmField
    val networkSnackbar: SnackBarPresenter = get()
    @JvmField
    val tracker: ActivityTracker = get()
    @JvmField
    val disposables = CompositeDisposable()
    private val lifecycleObserver: ActivityLifecycleObserver by inject()
    /**
     * Starts true, so no offline snackbar appears until the tracker reports offline.
     */
    private var isOnline = true

    /** Set before onCreate by screens drawn over the whole display (status bar hidden by setupScreen). */
    var isFullScreen = false

    private fun updateNetworkStatus(isOnline: Boolean) {
        this.isOnline = isOnline
        if (isOnline)
            networkSnackbar.dismissSnackBar()
        else {
            // Offline shows an indefinite snackbar that stays until a later online update
            // dismisses it.
            getContentView()?.let {
                networkSnackbar.showIndefiniteSnackBar(it, getString(R.string.no_network_error_message))
            }
        }
    }

    private fun observeNetworkStatus() {
        tracker.networkStatus().observeWithOwner(this) { updateNetworkStatus(it) }
    }

    open fun handleBackPress() {
        setWindowFlags()
        super.onBackPressed()
        if (!isFinishing) window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is notified before network observation and tracking start. The screen is
        // tracked under the manifest label, which may be empty.
        lifecycleObserver.onCreate(this, savedInstanceState)
        observeNetworkStatus()
        tracker.start()
        tracker.trackScreen(getActivityTitle())
    }

    override fun onDestroy() {
        lifecycleObserver.onDestroy(this)
        // Observers are removed and the tracker is stopped before super.onDestroy.
        tracker.networkStatus().removeObservers(this)
        tracker.stop()
        disposables.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        tracker.trackOptionsItem(item.title?.toString())
        // The home or up item is handled like back and consumed by returning true.
        return if (item.itemId == android.R.id.home) {
            handleBackPress()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        lifecycleObserver.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        lifecycleObserver.onResume(this)
        // Reapplies the last known status so the offline snackbar reappears after resuming.
        updateNetworkStatus(isOnline)
    }

    override fun onStart() {
        super.onStart()
        lifecycleObserver.onStart(this)
    }

    override fun onStop() {
        super.onStop()
        lifecycleObserver.onStop(this)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The observer sees every touch first; the result from super is returned unchanged.
        lifecycleObserver.onTouchEvent(this, event)
        return super.onTouchEvent(event)
    }

    /**
     * Routes clicks on the menu item's action view (a custom layout, such as an icon with a badge)
     * to onOptionsItemSelected, as a plain menu item's clicks are. Nothing happens when the menu
     * has no item with that id.
     */
    fun setupMenuItem(menu: Menu, @IdRes menuItemId: Int) {
        val menuItem = menu.findItem(menuItemId) ?: return
        menuItem.actionView?.setOnClickListener { onOptionsItemSelected(menuItem) }
    }

    /**
     * Same as [setupMenuItem].
     */
    fun setupOptionsMenuItem(menu: Menu, @IdRes menuItemId: Int) = setupMenuItem(menu, menuItemId)

    /**
     * Whether the toolbar shows the up arrow; screens that must not be left by going back return
     * false.
     */
    open fun isBackNavigationEnabled(): Boolean = true

    /** Hides the status bar for a full-screen screen. */
    fun setupScreen() {
        if (isFullScreen) window.addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * Sets the screen's title, shown by the support action bar when there is one.
     */
    fun setToolbarTitle(title: String?) {
        setTitle(title)
        supportActionBar?.title = title
    }
}
