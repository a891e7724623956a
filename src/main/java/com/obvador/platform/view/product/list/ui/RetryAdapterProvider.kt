/*
 * Builds a load-state adapter in the same way as PagingAdapterProvider. The factory comes from
 * Koin, and its retry action calls retry on the view's adapter.
 */
package com.obvador.platform.view.product.list.ui

import androidx.recyclerview.widget.RecyclerView
import app.loadstate.LoadStateItemFactory
import org.koin.core.component.get
import app.ui.paging.BasePagingAdapter

internal class RetryAdapterProvider(
    private val view: PoqProductListView
) : () -> BasePagingAdapter<RecyclerView.ViewHolder> {
    override fun invoke(): BasePagingAdapter<RecyclerView.ViewHolder> =
        view.get<LoadStateItemFactory>()
            .createItem { view.adapter.retry() }
}
