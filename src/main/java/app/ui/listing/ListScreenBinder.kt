/*
 * Binds an order-detail view model to the activity. It sets the activity's content to a
 * data-binding layout, attaches the injected reactive adapter to the order-items list, hands the
 * view model and message binder to the binding, and then feeds the view model's order items to the
 * adapter.
 */
package app.ui.listing

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BindingVariables as BindingIds
import app.application.LayoutIds
import app.application.ListIds
import app.image.bindVariable
import app.image.resolveLayoutResource
import app.list.ReactiveListAdapter
import app.order.OrderDetailViewModel
import app.order2.OrderItem
import app.view.ViewBinder
import javax.inject.Inject
import bs.MessageBinder

class ListScreenBinder @Inject constructor(
    private val activity: Activity,
    private val systemMessageHandler: MessageBinder,
    private val rxRecyclerViewAdapter: ReactiveListAdapter<OrderItem>
) : ViewBinder<OrderDetailViewModel> {

    /**
     * Assigned only inside bind, so reading it before bind has run would throw.
     */
    private lateinit var binding: ViewDataBinding

    override fun bind(viewModel: OrderDetailViewModel) {
        // Initialize binding
        binding = DataBindingUtil.setContentView(activity, activity.resources.resolveLayoutResource(LayoutIds.orderDetailsLayout))

        // Set up RecyclerView
        binding.root.findViewById<RecyclerView>(ListIds.orderItemsList)?.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = rxRecyclerViewAdapter
        }

        binding.bindVariable(BindingIds.viewModel, viewModel)
        binding.bindVariable(BindingIds.systemMessageHandler, systemMessageHandler)

        // Runs even when the list view was not found above, in which case the adapter holds items
        // that no view shows.
        rxRecyclerViewAdapter.bindItems(viewModel.orderItems)
    }
}
