package app.countrychange

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.application.LayoutIds
import app.list.ReactiveListAdapter
import app.ui.extensions.CountrySelectBinding
import app.view.ViewBinder
import com.obvador.app.platform.domain.models.CountryConfig
import country2.CountryConfigsProvider
import javax.inject.Inject

class CountrySelectScreen @Inject constructor(
    private val activity: Activity,
    private val countryAdapter: ReactiveListAdapter<CountryConfig>
) : ViewBinder<CountryConfigsProvider> {

    private lateinit var binding: CountrySelectBinding

    /**
     * binding is lateinit and assigned only here, so bind must run before it is read.
     */
    override fun bind(viewModel: CountryConfigsProvider) {
        binding = DataBindingUtil.setContentView(
            activity,
            LayoutIds.selectCountry
        )

        binding.setViewModel(viewModel)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = this.countryAdapter

        // countryConfigs is read once per bind and handed over only after the adapter is attached.
        countryAdapter.bindItems(viewModel.countryConfigs)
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
