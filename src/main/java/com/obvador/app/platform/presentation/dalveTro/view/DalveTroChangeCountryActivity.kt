package com.obvador.app.platform.presentation.dalveTro.view

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import app.application.R
import country2.CountrySelectorViewModel
import app.image.getLifecycleOwner
import app.list.ReactiveListAdapter
import livedata2.observeWithOwner
import app.view.ViewBinder
import app.image.BaseActivity
import injection.InjectionHelper
import com.obvador.app.platform.domain.models.CountryConfig
import javax.inject.Inject

/**
 * Activity to change the selected country
 */
open class DalveTroChangeCountryActivity : BaseActivity() {

    /**
     * view model
     */
    @Inject
    lateinit var viewModel: CountrySelectorViewModel

    /**
     * view binder
     */
    @Inject
    lateinit var viewBinder: ViewBinder<CountrySelectorViewModel>

    /**
     * list adapter
     */
    @Inject
    lateinit var adapter: ReactiveListAdapter<CountryConfig>

    companion object {
        /**
         * Creates an intent with the Change Country activity target
         *
         * @param context the origin context used to launch the Change Country
         *
         * @return the intent with the Change Country activity target
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, DalveTroChangeCountryActivity::class.java)
        }
    }

    /**
     * Announces country changed to accessibility
     */
    private fun announceChange() {
        // This reads the first child of the content frame, so it only works after viewBinder has
        // set the content view.
        findViewById<ViewGroup>(android.R.id.content)!!
            .getChildAt(0)
            .announceForAccessibility(getString(R.string.countryChangedAnnouncement))
    }

    private fun showConfirmDialog(
        message: String,
        positiveText: String,
        config: CountryConfig
    ) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(positiveText) { _, _ ->
                announceChange()
                // Selection happens only on confirm. Cancel leaves the current country unchanged.
                viewModel.selectCountry(config)
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The injected fields are read right after super.onCreate, so the flag has to be set
        // before that call.
        InjectionHelper.inject(this)
        super.onCreate(savedInstanceState)

        viewModel.start()
        viewBinder.bind(viewModel)

        // Choosing a different country asks for confirmation and names that country.
        viewModel.otherCountrySelected.observeWithOwner(getLifecycleOwner()) {
            val message =
                getString(R.string.message_change_country_confirm, it.countryName)
            val positiveText = getString(R.string.action_change_country)
            showConfirmDialog(message, positiveText, it)
        }

        // Choosing the current country asks with its own message. Both paths confirm through the
        // same dialog, and either confirmation signs out, saves the country and restarts.
        viewModel.currentCountrySelected.observeWithOwner(getLifecycleOwner()) {
            val message = getString(R.string.message_change_currency_confirm)
            val positiveText = getString(R.string.action_ok)
            showConfirmDialog(message, positiveText, it)
        }
    }

    override fun onDestroy() {
        // This is released before super.onDestroy and pairs with start() in onCreate.
        viewModel.dispose()
        adapter.release()

        super.onDestroy()
    }
}
