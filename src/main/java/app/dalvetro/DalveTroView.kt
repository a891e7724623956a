package app.dalvetro

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerBaseBinding
import app.list.ReactiveListAdapter
import app.view.ViewBinder
import com.obvador.app.platform.domain.models.CountryConfig
import com.revolutionbeauty.revolutionbeauty.R
import country2.CountrySelectorViewModel
import javax.inject.Inject
import bs.MessageBinder

class DalveTroView @Inject constructor(
    private val activity: Activity,
    private val systemMessageHandler: MessageBinder,
    private val adapter: ReactiveListAdapter<CountryConfig>,
) :
    ViewBinder<CountrySelectorViewModel> {

    private lateinit var binding: RecyclerBaseBinding
    /**
     * Must run before anything reads binding, because the lateinit property throws if read
     * earlier. Each call replaces the activity's content view with a new binding.
     */
    override fun bind(viewModel: CountrySelectorViewModel) {
        binding = DataBindingUtil.setContentView(
            activity,
            R.layout.rb_activity_country_switcher_change_country,
        )
        binding.viewModel = viewModel
        binding.presenter = systemMessageHandler
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        // The adapter is attached before items are bound, and only otherCountryConfigs are listed.
        adapter.bindItems(viewModel.otherCountryConfigs)
    }

}
