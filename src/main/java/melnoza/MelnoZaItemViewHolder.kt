package melnoza

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.di24.ComponentFactory
import app.image.getLifecycleOwner
import app.image.markAsButtonForAccessibility
import app.stockform.StockFormBinding
import selection.Form
import selection.BR
import ui.stockform.FormWithStock

/**
 * View holder for the form picker item.
 * It sets up the view model and binds the form to the view.
 * It also sets up the click listener for the form item.
 *
 * @param view The view to bind to.
 * @param melnoZaItemViewModelFactory The factory to create the view model.
 * @param selectFormAction The action to invoke when a form is selected.
 * @param clickableViewId The id of the clickable view. It is used to set the click listener.
 */
open class MelnoZaItemViewHolder(
    private val view: View,
    melnoZaItemViewModelFactory: ComponentFactory,
    private val selectFormAction: (Form) -> Unit,
    private val clickableViewId: Int,
) : BaseFormViewHolder(view) {

    /**
     * One view model per holder, reused across every rebind.
     */
    private val viewModel: StockFormBinding = melnoZaItemViewModelFactory.create()

    /**
     * Null when the view wasn't inflated through data binding; binding steps are then skipped, but
     * the view model still gets bound.
     */
    private var binding: ViewDataBinding? = DataBindingUtil.getBinding(view)

    init {
        // Set once because the view model instance never changes for this holder.
        binding?.setVariable(BR.viewModel, viewModel)
        view.markAsButtonForAccessibility()
    }

    override fun bind(formWithStock: FormWithStock) {
        binding?.run {
            // Looked up on each bind from the view's current context.
            val viewLifecycleOwner = view.context.getLifecycleOwner()
            setLifecycleOwner(viewLifecycleOwner)
        }

        viewModel.bind(formWithStock)

        binding?.run {
            // The listener is replaced on every bind, so a click reports this position's form, not
            // one from an earlier bind.
            root?.findViewById<View>(clickableViewId)?.let { clickableView ->
                clickableView.setOnClickListener { selectFormAction.invoke(formWithStock.form) }
            }
        }
    }
}
