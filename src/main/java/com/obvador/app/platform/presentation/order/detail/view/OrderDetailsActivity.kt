/*
 * Shows the details of an order that arrives in the launch intent. createIntent stores the Order
 * as a serializable extra under "order", and the order property reads it back on each access.
 * onCreate injects dependencies before super.onCreate, binds the view model to the view binder,
 * then asks it to load. onDestroy clears the view model and releases the adapter.
 */
package com.obvador.app.platform.presentation.order.detail.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.image.BaseActivity
import app.list.ReactiveListAdapter
import app.order2.Order
import app.order2.OrderItem
import app.order.OrderDetailViewModel
import app.view.ViewBinder
import injection.InjectionHelper
import javax.inject.Inject

class OrderDetailsActivity : BaseActivity() {

    @Inject
    lateinit var viewModel: OrderDetailViewModel

    @Inject
    lateinit var adapter: ReactiveListAdapter<OrderItem>

    @Inject
    lateinit var viewBinder: ViewBinder<OrderDetailViewModel>

    /**
     * The cast runs on every read; if the extra is absent, casting null to the non-null Order type
     * throws.
     */
    val order: Order get() = intent.getSerializableExtra("order") as Order

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectionHelper.inject(this)
        super.onCreate(savedInstanceState)
        viewBinder.bind(viewModel)
        viewModel.loadOrder()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.clear()
        adapter.release()
    }

    companion object {

        fun createIntent(
            context: Context,
            order: Order
        ): Intent {
            return Intent(context, OrderDetailsActivity::class.java).apply {
                putExtra("order", order)
            }
        }
    }
}
