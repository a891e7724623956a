/*
 * Builds a load-state adapter from the Koin-provided LoadStateItemFactory. Its retry action calls
 * retry on the view's adapter, so a failed page load can be retried.
 */
package com.obvador.platform.view.product.list.ui

import androidx.recyclerview.widget.RecyclerView
import app.loadstate.LoadStateItemFactory
import org.koin.core.component.get
import app.ui.paging.BasePagingAdapter

internal class PagingAdapterProvider(
    private val view: PoqProductListView
) : () -> BasePagingAdapter<RecyclerView.ViewHolder> {
    override fun invoke(): BasePagingAdapter<RecyclerView.ViewHolder> =
        view.get<LoadStateItemFactory>()
            .createItem { view.adapter.retry() }
}
