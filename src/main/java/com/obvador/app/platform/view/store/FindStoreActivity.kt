/*
 * Shows the stores loaded by storeListUseCase once the location permission allows it. onCreate
 * adds a StoreListFragment on first creation only and opens a store's step for each selection from
 * selectedStoreRelay. It then gathers every permission status: the load runs only if
 * UiState.Content is among them; otherwise the activity enables marketing on the navigator and
 * finishes. The hosted fragment is injected through fragmentInjector, which this activity returns
 * as its fragment injector.
 */
package com.obvador.app.platform.view.store

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.application.R
import app.image.BaseActivity
import app.location.permission.ActivityLocationPermissionStatusSource
import app.navigation5.AppNavigator
import app.store2.StoreListUseCase
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import injection.InjectionHelper
import state.UiState
import storeselection.SelectedStoreRelay
import javax.inject.Inject

/**
 * Store finder screen: asks for the location permission, then lists the stores nearest the device
 * (the store requests carry its position); a store opens its details. Without the permission it
 * hands over to the postcode search. [EXTRA_VISIBLE] shows the progress while the stores load.
 */
class FindStoreActivity : BaseActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var selectedStoreRelay: SelectedStoreRelay

    @Inject
    lateinit var permissionStatusSource: ActivityLocationPermissionStatusSource

    @Inject
    lateinit var storeListUseCase: StoreListUseCase

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectionHelper.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_find_store)
        setToolbarTitle(getString(R.string.find_store_title))
        // The progress view starts in the state the caller's intent asks for, and loadStores hides
        // it once the store request answers.
        setProgressVisible(intent.getBooleanExtra(EXTRA_VISIBLE, false))
        // On recreation the fragment manager restores the list, so adding it again would stack a
        // second one. commitNow makes the fragment findable by id before loadStores looks it up.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.find_store_list, StoreListFragment.newInstance(false)).commitNow()
        }
        disposables.add(selectedStoreRelay.selectedStores.subscribe { navigator.goToStep(it.id) })
        // toList waits for the status stream to complete, so the decision is made once, over all
        // the statuses it emitted.
        disposables.add(permissionStatusSource.observeStatus(this).toList().subscribe { statuses ->
            if (UiState.Content in statuses) {
                loadStores()
            } else {
                navigator.setMarketingEnabled(true)
                finish()
            }
        })
    }

    private fun loadStores() {
        disposables.add(storeListUseCase.execute().subscribe { result ->
            setProgressVisible(false)
            // On success the list fragment added in onCreate receives the stores; on failure only
            // the message text changes and the list keeps its rows.
            if (result.isSuccessful) {
                (supportFragmentManager.findFragmentById(R.id.find_store_list) as StoreListFragment).show(result.data)
            } else {
                requireViewById<TextView>(R.id.find_store_message).text = result.message
            }
        })
    }

    private fun setProgressVisible(visible: Boolean) {
        requireViewById<View>(R.id.find_store_progress).visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    companion object {
        const val EXTRA_VISIBLE = "visible"

        fun createIntent(context: Context, visible: Boolean): Intent =
            Intent(context, FindStoreActivity::class.java).apply {
                putExtra(EXTRA_VISIBLE, visible)
            }
    }
}
