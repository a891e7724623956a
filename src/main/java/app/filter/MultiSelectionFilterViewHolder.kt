/*
 * Shows one multi-select filter as a row holding a nested RecyclerView of its items. Construction
 * binds the view, gives it a view model injected per Context, and gives the inner list an injected
 * adapter, an injected layout manager and a shared view pool. The view model's items LiveData then
 * feeds the adapter. Each bind call sets the lifecycle owner, points the detail button at the
 * current filter and hands that filter to the view model.
 */
package app.filter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BindingVariables
import app.feature.search.FilterGroupViewModel
import app.filter.adapter.BindingListAdapter
import app.feature.cart.model.Filter.MultiSelectFilter
import app.image.getLifecycleOwner2
import app.image.markAsButtonForAccessibility
import app.productlist.ids.ProductCardIds
import livedata2.observeWithContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

open class MultiSelectionFilterViewHolder(
    private val view: View,
    private val openMultiSelectionDetailAction: (MultiSelectFilter) -> Unit,
    private val recyclerViewPool: RecyclerView.RecycledViewPool
) : MultiSelectionBaseViewHolder(view), KoinComponent {

    private val viewModel: FilterGroupViewModel by inject { parametersOf(view.context) }

    private val adapter: BindingListAdapter<Any?, *> by inject()

    private val layoutManager: RecyclerView.LayoutManager by inject(
        named("uiFilterMultiSelectionItemLayoutManager")
    ) {
        parametersOf(view.context)
    }

    /**
     * This is null when the view has no data-binding layout, so every later use is null-safe.
     */
    private var binding: ViewDataBinding? = DataBindingUtil.bind(view)

    init {
        binding?.setVariable(BindingVariables.viewModel, viewModel)
        view.markAsButtonForAccessibility()
        // This runs from init, so the items observer is registered once per holder, not on each
        // bind, and only if the inner list is found.
        bindRecyclerView()
    }


    override fun bind(uiFilter: MultiSelectFilter) {
        binding?.setLifecycleOwner(view.context.getLifecycleOwner2())
        // The listener is replaced on every bind so the button opens the filter now shown rather
        // than one from a recycled row.
        binding?.root?.findViewById<View>(ProductCardIds.detailButton)?.setOnClickListener {
            openMultiSelectionDetailAction(uiFilter)
        }
        viewModel.bind(uiFilter)
        binding?.executePendingBindings()
    }

    protected open fun observeItems() {
        viewModel.items.observeWithContext(view.context) {
            adapter.submitList(it)
        }
    }

    private fun bindRecyclerView() {
        binding?.root
            ?.findViewById<RecyclerView?>(ProductCardIds.filterItemsList)
            ?.apply {
                layoutManager = this@MultiSelectionFilterViewHolder.layoutManager
                adapter = this@MultiSelectionFilterViewHolder.adapter
                setRecycledViewPool(recyclerViewPool)
                observeItems()
            }
    }
}
