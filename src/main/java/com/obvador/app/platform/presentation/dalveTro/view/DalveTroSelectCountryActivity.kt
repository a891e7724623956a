package com.obvador.app.platform.presentation.dalveTro.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import country2.CountryConfigsProvider
import injection.InjectionHelper
import app.list.ReactiveListAdapter
import app.view.ViewBinder
import com.obvador.app.platform.domain.models.CountryConfig
import javax.inject.Inject

/**
 * Activity to select a country
 */
class DalveTroSelectCountryActivity : AppCompatActivity() {

    /**
     * view model
     */
    @Inject
    lateinit var viewModel: CountryConfigsProvider

    /**
     * view binder
     */
    @Inject
    lateinit var viewBinder: ViewBinder<CountryConfigsProvider>

    /**
     * list adapter
     */
    @Inject
    lateinit var adapter: ReactiveListAdapter<CountryConfig>

    companion object {
        /**
         * Creates an intent with the Select Country activity target
         *
         * @param context the origin context used to launch the Select Country
         *
         * @return the intent with the Select Country activity target
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, DalveTroSelectCountryActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The lateinit fields are read later in onCreate, so injection has to run first. Reading
        // them uninjected throws.
        InjectionHelper.inject(this)
        super.onCreate(savedInstanceState)

        viewModel.start()
        // The view model is started before binding, the same order as on the change-country
        // screen.
        viewBinder.bind(viewModel)
    }

    override fun onDestroy() {
        // Disposal pairs with start() in onCreate. The adapter is released at the same time,
        // before super.onDestroy.
        viewModel.dispose()
        adapter.release()

        super.onDestroy()
    }
}
