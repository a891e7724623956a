/*
 * Drives a removable chip filter row through data binding with a RemovableFilterViewModel obtained
 * from Koin using the view's context. The constructor attaches the view model and wires the chip's
 * close icon to it; bind then points the same view model at each new FilterItem.
 */
package app.filter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.BindingVariables
import app.feature.search.RemovableFilterViewModel
import app.feature.cart.model.FilterItem
import app.image.lifecycleOwner
import com.google.android.material.chip.Chip
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

open class ChipViewHolder(private val view: View) : RemovableFilterViewHolder(view), KoinComponent {
    private val viewModel by inject<RemovableFilterViewModel> { parametersOf(view.context) }

    private var binding: ViewDataBinding? = DataBindingUtil.bind(view)
    init {
        binding?.setVariable(BindingVariables.viewModel, viewModel)

        // Only the close icon triggers removal. If no chip with this id is present, no listener is
        // set.
        binding?.root
            ?.findViewById<Chip>(R.id.chip)?.setOnCloseIconClickListener { onCloseClicked(it) }
    }

    private fun onCloseClicked(v: View) {
        viewModel.remove()
    }

    override fun bind(item: FilterItem) {
        binding?.lifecycleOwner = view.context.lifecycleOwner
        viewModel.bind(item)
        // Applies the new item's values now, so a reused row shows the current item at once.
        binding?.executePendingBindings()
    }
}
