/*
 * Hosts the app's bottom navigation screen: it inflates a data-bound layout, wires the navigation
 * view to a fragment-switching callback object and picks the starting tab from intent extras.
 * Fragment state, activity results and key presses all pass through
 * bottomNavigationFragmentManager. The companion factories write the extras that onCreate later
 * reads: selected item, rate-app flag, error text and date preview mode. On creation it may also
 * start the in-app review flow, and it starts a coroutine that can show a notification sheet.
 */
package com.obvador.app.client.presentation.main.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.image.BaseActivity
import app.image.resolveLayoutResource
import app.image.setBindingVariable
import app.home.BottomNavigationCallbacks
import com.google.android.play.core.review.ReviewManagerFactory
import com.obvador.app.platform.presentation.main.view.PoqBottomNavigationView
import com.revolutionbeauty.revolutionbeauty.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import app.home2.HomeActions
import javax.inject.Inject
import kotlinx.coroutines.launch
import bs.MessageBinder
import bs.SnackBarPresenter
import app.navigation8.NavigationItemFactory
import cartdata.CartRepository
import org.koin.android.ext.android.inject
import domain.CartUseCase
import domain.SyncUseCase
import app.datepreview.DatePreviewMode
import prompt.NotificationSheet

class RbBottomNavigationActivity : BaseActivity(), HasSupportFragmentInjector {

    private lateinit var navigationView: PoqBottomNavigationView

    private val notificationController: CartRepository by inject()
    private val permissionChecker: CartUseCase by inject()
    private val permissionRequester: SyncUseCase by inject()

    @Inject
    lateinit var viewModel: HomeActions

    @Inject
    lateinit var notificationSettings: MessageBinder

    @Inject
    lateinit var bottomNavigationItemFactory: NavigationItemFactory

    @Inject
    lateinit var bottomNavigationFragmentManager: BottomNavigationCallbacks

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var snackBar: SnackBarPresenter

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    /**
     * Results are forwarded after super, so the callback object sees them once the activity's own
     * fragments have handled theirs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        bottomNavigationFragmentManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content view must exist before setupNavigationView calls requireViewById.
        setupDataBinding()

        setupActionBar()

        // Saved fragment state is restored before the listener is attached and before a tab is
        // selected from the intent.
        bottomNavigationFragmentManager.onRestore(savedInstanceState)

        setupNavigationView()

        viewModel.initialize()

        // This must run after setupNavigationView, because the snack bar is anchored to the
        // lateinit navigationView and would otherwise throw UninitializedPropertyAccessException.
        showErrorSnackBar()

        // With no extra, the id falls back to PoqBottomNavigationView.defaultItemId.
        selectBottomNavigationItem(readSelectedItemId(intent))

        if (shouldShowRateApp()) {
            requestReview()
        }

        requestNotificationPermission()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val result = super.onCreateOptionsMenu(menu)
        setupMenuItem(menu, R.id.action_home)
        return result
    }

    /**
     * The view and view model are torn down before super.onDestroy.
     */
    override fun onDestroy() {
        navigationView.release()
        viewModel.clear()
        super.onDestroy()
    }

    /**
     * Every key code is forwarded, and super's result is returned, so the event is not consumed
     * here.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        bottomNavigationFragmentManager.onSelectTab(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Only the tab is updated. getIntent() still returns the original intent, so
     * shouldShowRateApp, getDatePreviewMode and the error extra keep reading the old values.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            selectBottomNavigationItem(readSelectedItemId(it))
        }
    }

    /**
     * Callback state is written into the bundle before super saves the rest of the activity's
     * state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        bottomNavigationFragmentManager.onSaveState(outState)
        super.onSaveInstanceState(outState)
    }

    fun selectBottomNavigationItem(bottomNavigationItemId: Int) {
        navigationView.selectedItemId = bottomNavigationItemId
    }

    /**
     * This returns false when the extra was never set.
     */
    fun shouldShowRateApp(): Boolean = intent.getBooleanExtra(SHOW_RATE_APP, false)

    /**
     * For example, an intent from createDatePreviewIntent(context, "x") yields
     * DatePreviewMode("x"), while one from createIntent yields null because that extra is null.
     */
    fun getDatePreviewMode(): DatePreviewMode? {
        val value = intent.getStringExtra(MODE_PREVIEW_DATE)
        return if (value != null) {
            DatePreviewMode(value)
        } else {
            null
        }
    }

    private fun readSelectedItemId(intent: Intent): Int {
        return intent.getIntExtra(ARG_SELECTED_BOTTOM_NAVIGATION_ITEM, PoqBottomNavigationView.defaultItemId)
    }

    private fun setupDataBinding() {
        DataBindingUtil
            .setContentView<ViewDataBinding>(
                this,
                resolveLayoutResource(resources, R.layout.bottomNavigationLayout)
            )
            .setBindingVariable(
                // binding variable id of the view model
                10,
                viewModel
            )
    }

    /**
     * The title is hidden and blanked so that only the logo and the up arrow show. If there is no
     * action bar, nothing happens.
     */
    private fun setupActionBar() {
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setLogo(R.drawable.logo)
            title = ""
        }
    }

    // Requests the notification permission when needed, then shows the notification sheet.
    private fun requestNotificationPermission() {
        // Registration runs synchronously, before the coroutine starts. The coroutine is tied to
        // lifecycleScope, so it is cancelled when the activity is destroyed.
        notificationController.register(this)
        lifecycleScope.launch {
            val needsPermission = permissionChecker.execute()
            // The requester and the sheet callback run only when permissionChecker reports true.
            // Otherwise nothing further happens.
            if (needsPermission) {
                permissionRequester.execute()
                notificationController.showWhenGranted(this@RbBottomNavigationActivity) {
                    supportFragmentManager.beginTransaction()
                        .add(NotificationSheet(), "NotificationSheet")
                        .commit()
                }
            }
        }
    }

    private fun setupNavigationView() {
        // requireViewById throws if the layout lacks this id, rather than returning null.
        navigationView = requireViewById(R.id.activity_bottom_navigation_view)
        navigationView.setupNavigationViewItems(bottomNavigationItemFactory)
        navigationView.setOnNavigationItemSelectedListener(bottomNavigationFragmentManager.getNavigationListener())
    }

    private fun showErrorSnackBar() {
        // The snack bar appears only when the error extra is present. createIntent and
        // createDatePreviewIntent always leave it null.
        intent.getStringExtra(ARG_ERROR)?.let {
            snackBar.showShortSnackBar(navigationView, it)
        }
    }

    private fun requestReview() {
        // Launching depends on the request task succeeding. A failed request is dropped without
        // any message.
        ReviewManagerFactory
            .create(this)
            .let { manager ->
                manager.requestReviewFlow().addOnCompleteListener { request ->
                    if (request.isSuccessful) {
                        manager.launchReviewFlow(this, request.result)
                    }
                }
            }
    }

    /**
     * These are the extra keys shared by the factories below and the readers above.
     */
    companion object {

        private const val ARG_ERROR = "error"
        private const val ARG_PUSH_MESSAGE = "message"
        private const val ARG_SELECTED_BOTTOM_NAVIGATION_ITEM = "bottomNavigationItemId"
        private const val MODE_PREVIEW_DATE = "datePreviewModeKey"
        private const val SHOW_RATE_APP = "showRateApp"

        fun createIntent(
            context: Context,
            @IdRes bottomNavigationItemId: Int,
            showRateApp: Boolean
        ): Intent {
            // It delegates with null error, push message and preview mode, so those extras read
            // back as null.
            return createIntentWithExtras(context, bottomNavigationItemId, showRateApp, null, null, null)
        }
        /**
         * Each extra is always written, even when null. putExtra with a null String stores null,
         * so getStringExtra returns null.
         */
        protected fun createIntentWithExtras(
            context: Context,
            @IdRes bottomNavigationItemId: Int,
            showRateApp: Boolean,
            error: String?,
            pushMessage: String?,
            datePreviewMode: String?
        ): Intent {
            val intent = Intent(context, RbBottomNavigationActivity::class.java)
            intent.putExtra(ARG_SELECTED_BOTTOM_NAVIGATION_ITEM, bottomNavigationItemId)
            intent.putExtra(SHOW_RATE_APP, showRateApp)
            intent.putExtra(ARG_ERROR, error)
            intent.putExtra(ARG_PUSH_MESSAGE, pushMessage)
            intent.putExtra(MODE_PREVIEW_DATE, datePreviewMode)
            return intent
        }

        /**
         * This opens on the default tab, with no rate prompt and no error.
         */
        fun createDatePreviewIntent(context: Context, datePreviewMode: String?): Intent {
            return createIntentWithExtras(
                context,
                PoqBottomNavigationView.defaultItemId,
                false,
                null,
                null,
                datePreviewMode
            )
        }

        /**
         * This opens on the default tab with an error message that onCreate shows in a snack bar.
         * Rate-app is always false here.
         */
        fun createErrorIntent(context: Context, error: String?, pushMessage: String?): Intent {
            return createIntentWithExtras(
                context,
                PoqBottomNavigationView.defaultItemId,
                false,
                error,
                pushMessage,
                null
            )
        }
    }
}
