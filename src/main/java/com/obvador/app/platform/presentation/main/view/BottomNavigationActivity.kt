/*
 * Hosts the home screen: a data-bound layout with a custom bottom navigation bar, where tab
 * selection, saved state, activity results and key presses are all handed to an injected
 * BottomNavigationCallbacks. onCreate binds the layout first, since the navigation view is looked
 * up from it. It then restores the callbacks' state, attaches their listener and only then selects
 * the tab named by the launching intent. The companion builds intents carrying the extras read
 * here (tab id, rate-app flag, error text, date-preview mode), and onNewIntent re-reads only the
 * tab id so a reused instance can switch tabs.
 */
package com.obvador.app.platform.presentation.main.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.application.BR
import app.application.R
import bs.MessageBinder
import bs.SnackBarPresenter
import app.home.BottomNavigationCallbacks
import app.image.resolveLayoutResource
import app.image.setBindingVariable
import app.home2.HomeActions
import app.navigation8.NavigationItemFactory
import app.datepreview.DatePreviewMode
import app.image.BaseActivity
import com.google.android.play.core.review.ReviewManagerFactory
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * Actividad principal con un menú de navegación inferior personalizado.
 */
open class BottomNavigationActivity : BaseActivity(), HasSupportFragmentInjector {

    /**
     * Bound into the layout as BR.viewModel; started in onCreate and stopped in onDestroy, so its
     * active span matches the activity's.
     */
    @Inject
    lateinit var viewModel: HomeActions

    @Inject
    lateinit var fragmentFactory: MessageBinder

    @Inject
    lateinit var bottomNavigationItemFactory: NavigationItemFactory

    /**
     * Receives the item-selected listener, save/restore of state, activity results and every key
     * code from this activity.
     */
    @Inject
    lateinit var bottomNavigationFragmentManager: BottomNavigationCallbacks

    /**
     * Returned by supportFragmentInjector so fragments hosted here are injected from this
     * activity's graph.
     */
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var snackBar: SnackBarPresenter

    /**
     * Null when the intent has no "datePreviewModeKey" extra; otherwise each read wraps the string
     * in a new DatePreviewMode.
     */
    val datePreviewMode: DatePreviewMode?
        get() = intent.getStringExtra("datePreviewModeKey")?.let { DatePreviewMode(it) }

    /**
     * False when the extra is absent, so intents built elsewhere without it never trigger the
     * review prompt.
     */
    val shouldShowRateApp: Boolean
        get() = intent.getBooleanExtra("showRateApp", false)

    /**
     * A missing "bottomNavigationItemId" extra falls back to the first slot's id.
     */
    private fun readItemId(intent: Intent) = intent.getIntExtra(
        "bottomNavigationItemId",
        PoqBottomNavigationView.defaultItemId
    )

    /**
     * Assigned in setupNavigationView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navigationView: PoqBottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupNavigationView, whose requireViewById needs the content view set
        // here.
        setupBinding()
        setupActionBar()
        // Restores the callbacks' state before their listener is attached and before the first
        // selection below fires it.
        bottomNavigationFragmentManager.onRestore(savedInstanceState)
        setupNavigationView()
        viewModel.start()

        // Uses navigationView as the snackbar anchor, so it has to come after setupNavigationView.
        showError()
        // Setting selectedItemId on the material view runs the selection listener, so the chosen
        // tab is handled by the callbacks.
        selectItem(readItemId(intent))

        // The intent survives recreation, so with this flag the review flow is requested again
        // after, for example, a configuration change.
        if (shouldShowRateApp) {
            requestReview()
        }
    }

    /**
     * Shows the home indicator without up navigation and clears the title; nothing happens when
     * there is no support action bar.
     */
    private fun setupActionBar() {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_home_as_up)
            actionBar.title = ""
        }
    }

    private fun setupBinding() {
        val resource = resources.resolveLayoutResource(R.layout.activity_bottom_navigation)
        val binding: ViewDataBinding = DataBindingUtil.setContentView(this, resource)
        // The layout's viewModel variable is the same injected instance that onCreate starts.
        binding.setBindingVariable(BR.viewModel, viewModel)
    }

    private fun setupNavigationView() {
        // Throws if the resolved layout has no view with this id.
        navigationView = requireViewById(R.id.activity_bottom_navigation_view)
        navigationView.setupNavigationViewItems(bottomNavigationItemFactory)
        navigationView.setOnNavigationItemSelectedListener(bottomNavigationFragmentManager.getNavigationListener())
    }

    /**
     * If the id is not in the menu, for instance because setupMenuItem removed that slot, the
     * material view finds no item and keeps the current selection.
     */
    fun selectItem(itemId: Int) {
        navigationView.selectedItemId = itemId
    }

    /**
     * getIntent() is not replaced here, so datePreviewMode, shouldShowRateApp and the error extra
     * still come from the original intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { selectItem(readItemId(it)) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        bottomNavigationFragmentManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The callbacks write their state into outState before the framework saves the rest.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        bottomNavigationFragmentManager.onSaveState(outState)
        super.onSaveInstanceState(outState)
    }

    private fun showError() {
        intent.getStringExtra("error")?.let { snackBar.showShortSnackBar(navigationView, it) }
    }

    /**
     * Returns the superclass result unchanged after adding the options item.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val onCreateOptionsMenu = super.onCreateOptionsMenu(menu)
        setupOptionsMenuItem(menu, R.id.options_menu_item)
        return onCreateOptionsMenu
    }

    override fun onDestroy() {
        // Disposes the view's CompositeDisposable; the view model is stopped after it, before the
        // framework tears down.
        navigationView.release()
        viewModel.stop()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Every key code is passed on first, and default key handling still runs and decides the
        // return value.
        bottomNavigationFragmentManager.onSelectTab(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    /**
     * The review request is asynchronous; the flow is launched only on success, a failed request
     * is dropped, and the launch's own outcome is not observed.
     */
    private fun requestReview() {
        val manager = ReviewManagerFactory.create(this)
        val activity = this@BottomNavigationActivity

        val request = manager.requestReviewFlow()
        request.addOnCompleteListener {
            if (it.isSuccessful) {
                val reviewInfo = it.result
                manager.launchReviewFlow(activity, reviewInfo)
            }
        }

    }

    companion object {

        /**
         * Every public creator goes through here; null arguments are still put as extras, which
         * read back as absent.
         */
        @JvmStatic
        protected fun buildIntent(
            context: Context,
            bottomNavigationItemId: Int,
            showRateApp: Boolean,
            error: String?,
            pushMessage: String?,
            datePreviewMode: String?
        ) =
            // The client's shell (same extras) is the app's home shell.
            Intent(context, RbBottomNavigationActivity::class.java).apply {
                putExtra("bottomNavigationItemId", bottomNavigationItemId)
                putExtra("showRateApp", showRateApp)
                putExtra("error", error)
                putExtra("message", pushMessage)
                putExtra("datePreviewModeKey", datePreviewMode)
            }

        fun createIntent(context: Context, bottomNavigationItemId: Int, showRateApp: Boolean) =
            buildIntent(context, bottomNavigationItemId, showRateApp, null, null, null)

        fun createDatePreviewIntent(context: Context, datePreviewMode: String?) =
            buildIntent(context, PoqBottomNavigationView.defaultItemId, false, null, null, datePreviewMode)

        fun createErrorIntent(context: Context, error: String?, pushMessage: String?) =
            buildIntent(context, PoqBottomNavigationView.defaultItemId, false, error, pushMessage, null)

        /** The navigator's goToBrandPage: opens the home shell in the given date-preview mode. */
        fun createBrandIntent(context: Context, datePreviewMode: String?) =
            createDatePreviewIntent(context, datePreviewMode)

        /** The navigator's startHome: opens the home shell with an optional error and push message. */
        fun createDeepLinkIntent(context: Context, error: String?, pushMessage: String?) =
            createErrorIntent(context, error, pushMessage)

    }

}
