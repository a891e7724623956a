package com.obvador.app.platform.presentation.order.history.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.OrderApi2
import app.application.R
import app.image.BaseActivity
import app.list.FactoryListAdapter
import app.models.RepositoryResult
import app.order2.Order
import injection.InjectionHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Screen listing the user's past orders as the backend gives them (newest first), each with its
 * status and total; a tap on one opens its details. Loaded again whenever the screen shows, so a
 * newly placed order appears.
 */
class OrderHistoryActivity : BaseActivity() {

    @Inject
    lateinit var adapter: FactoryListAdapter<Order>

    @Inject
    lateinit var orderApi: OrderApi2

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectionHelper.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_history)
        requireViewById<RecyclerView>(R.id.order_history_list).apply {
            layoutManager = LinearLayoutManager(this@OrderHistoryActivity)
            adapter = this@OrderHistoryActivity.adapter
        }
    }

    override fun onResume() {
        super.onResume()
        disposables.add(orderApi.getOrders().observeOn(AndroidSchedulers.mainThread()).subscribe(::show))
    }

    private fun show(result: RepositoryResult<List<Order>>) {
        requireViewById<TextView>(R.id.order_history_message).text = if (result.isSuccessful) null else result.message
        if (result.isSuccessful) adapter.setItems(result.data)
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.release()
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, OrderHistoryActivity::class.java)
    }
}
