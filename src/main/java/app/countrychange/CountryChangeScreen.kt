/*
 * Shows a country-change screen. bind sets the layout as the activity's content view and hands the
 * view model and the system message handler to data binding. It then feeds the view model's other
 * country configs into a vertical list through the injected adapter.
 */
package app.countrychange

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.application.LayoutIds
import app.list.ReactiveListAdapter
import app.ui.extensions.CountryChangeBinding
import app.view.ViewBinder
import bs.MessageBinder
import com.obvador.app.platform.domain.models.CountryConfig
import country2.CountrySelectorViewModel
import javax.inject.Inject

class CountryChangeScreen @Inject constructor(
    private val activity: Activity,
    private val systemMessageHandler: MessageBinder,
    private val countryAdapter: ReactiveListAdapter<CountryConfig>
) : ViewBinder<CountrySelectorViewModel> {

    /**
     * This is set only in bind, so reading it before bind has run throws, because it is lateinit.
     */
    private lateinit var binding: CountryChangeBinding

    override fun bind(viewModel: CountrySelectorViewModel) {
        binding = DataBindingUtil.setContentView(
            activity,
            LayoutIds.changeCountry
        )

        binding.setViewModel(viewModel)
        binding.setSystemMessageHandler(systemMessageHandler)

        // A RecyclerView lays out no rows without a layout manager, so the manager is set before
        // any items are bound.
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = this.countryAdapter

        countryAdapter.bindItems(viewModel.otherCountryConfigs)
    }

    /**
     * The layout is set as the activity's content view in bind, so there is nothing to inflate
     * into a parent.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?) {}

    /**
     * Data binding renders the view model's state.
     */
    override fun render() {}
}
