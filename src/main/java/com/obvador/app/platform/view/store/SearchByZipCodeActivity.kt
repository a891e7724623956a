/*
 * Looks up stores by a typed postal code and shows them in a StoreListFragment created with its
 * zip-code flag set. The search button and the keyboard's search action both read the field and
 * call search. search replaces the list with the use case's stores, or with an empty list and the
 * error message on failure. Selections arrive through selectedStoreSource and open the store's
 * step on the navigator.
 */
package com.obvador.app.platform.view.store

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.application.R
import app.image.BaseActivity
import app.navigation5.AppNavigator
import app.store2.StoreByPostalCodeUseCase
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import injection.InjectionHelper
import storeselection.SelectedStoreRelay
import storeselection.SelectedStoreSource
import javax.inject.Inject

/**
 * Screen to search stores by zip code: the stores in the typed postcode's area; a store opens its
 * details. The store finder opens it when the location permission is refused.
 */
class SearchByZipCodeActivity : BaseActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var selectedStoreRelay: SelectedStoreRelay

    @Inject
    lateinit var selectedStoreSource: SelectedStoreSource

    @Inject
    lateinit var storeByPostalCodeUseCase: StoreByPostalCodeUseCase

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectionHelper.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_by_zip_code)
        setToolbarTitle(getString(R.string.search_by_zip_code_title))
        // Runs only on first creation, because after recreation the fragment manager restores the
        // list. commitNow makes the fragment available to the findFragmentById in search.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.zip_code_list, StoreListFragment.newInstance(true)).commitNow()
        }
        disposables.add(selectedStoreSource.selectedStores.subscribe { navigator.goToStep(it.id) })
        val input = requireViewById<EditText>(R.id.zip_code_input)
        requireViewById<TextView>(R.id.zip_code_search).setOnClickListener { search(input.text.toString()) }
        // Returns true, consuming the action, only for the search action, which also starts the
        // search.
        input.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search(input.text.toString()) }
        }
    }

    /**
     * The input is not checked, so an empty postal code goes to the use case as it is. Each call
     * adds its own subscription, so the answer that arrives last decides what is shown.
     */
    private fun search(postalCode: String) {
        disposables.add(storeByPostalCodeUseCase.execute(postalCode).subscribe { result ->
            val list = supportFragmentManager.findFragmentById(R.id.zip_code_list) as StoreListFragment
            list.show(if (result.isSuccessful) result.data else emptyList())
            // The message is cleared on success, so an earlier error does not stay next to the new
            // results.
            requireViewById<TextView>(R.id.zip_code_message).text = if (result.isSuccessful) "" else result.message
        })
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    companion object {
        const val EXTRA_ENABLED = "enabled"

        fun createIntent(context: Context, enabled: Boolean): Intent =
            Intent(context, SearchByZipCodeActivity::class.java).apply {
                putExtra(EXTRA_ENABLED, enabled)
            }
    }
}
