/*
 * Drives a toggle filter row through data binding with a ToggleFilterViewModel obtained from Koin
 * using the view's context. The constructor attaches the view model and sends taps on the switch
 * container to it; bind then feeds each Filter.ToggleFilter to the same view model.
 */
package app.filter

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.BindingVariables
import app.feature.search.ToggleFilterViewModel
import app.feature.cart.model.Filter
import app.image.lifecycleOwner
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

open class SwitchViewHolder(private val view: View) : SimpleFilterViewHolder(view), KoinComponent {
    private val viewModel by inject<ToggleFilterViewModel> { parametersOf(view.context) }

    private var binding: ViewDataBinding? = DataBindingUtil.bind(view)
    init {
        binding?.setVariable(BindingVariables.viewModel, viewModel)

        val switch = binding?.root?.findViewById<SwitchCompat>(R.id.switch_toggle)
        binding?.root?.findViewById<View>(R.id.switch_container)?.setOnClickListener { onSwitchClicked(switch, it) }
    }

    private fun onSwitchClicked(switch: SwitchCompat?, v: View) {
        // Asks for the opposite of the switch's current state: on sends setEnabled(false). With no
        // switch found, it counts as on, so false is sent.
        viewModel.setEnabled(!(switch?.isChecked ?: true))
    }

    /**
     * Takes a Filter.ToggleFilter, unlike the other filter holders, which take a FilterItem.
     */
    override fun bind(uiFilter: Filter.ToggleFilter) {
        binding?.lifecycleOwner = view.context.lifecycleOwner
        viewModel.bind(uiFilter)
        binding?.executePendingBindings()
    }
}
