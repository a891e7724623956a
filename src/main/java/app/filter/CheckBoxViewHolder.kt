/*
 * Drives a checkbox filter row through data binding with a FilterItemViewModel obtained from Koin
 * using the view's context. The constructor links the view model to the layout and sends taps on
 * the whole container to it; bind then feeds each FilterItem to that same view model.
 */
package app.filter

import android.view.View
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.BindingVariables
import app.feature.search.FilterItemViewModel
import app.feature.cart.model.FilterItem
import app.image.lifecycleOwner
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

open class CheckBoxViewHolder(private val view: View) : ChoiceViewHolder(view), KoinComponent {
    private val viewModel by inject<FilterItemViewModel> { parametersOf(view.context) }

    /**
     * A null result leaves every later binding call a no-op, because each one is null-safe.
     */
    private var binding: ViewDataBinding? = DataBindingUtil.bind(view)
    init {
        binding?.setVariable(BindingVariables.viewModel, viewModel)

        val checkbox = binding?.root?.findViewById<CheckBox>(R.id.checkbox)
        binding?.root?.findViewById<View>(R.id.checkbox_container)?.setOnClickListener { onCheckClicked(checkbox, it) }
    }

    private fun onCheckClicked(checkBox: CheckBox?, v: View) {
        // Asks for the opposite of the box's current state: a checked box sends false. With no
        // checkbox found, the state counts as checked, so false is sent.
        viewModel.setChecked(!(checkBox?.isChecked ?: true))
    }

    override fun bind(item: FilterItem) {
        binding?.lifecycleOwner = view.context.lifecycleOwner
        viewModel.bind(item)
        // Applies the new item's values now, before the row is drawn.
        binding?.executePendingBindings()
    }
}
