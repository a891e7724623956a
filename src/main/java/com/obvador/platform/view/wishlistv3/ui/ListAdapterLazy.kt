package com.obvador.platform.view.wishlistv3.ui

import androidx.recyclerview.widget.RecyclerView
import app.loadstate.LoadStateItemFactory
import org.koin.core.component.get
import app.ui.paging.BasePagingAdapter

/**
 * Identical to AdapterLazy: retry always goes to view.adapter, whichever of the two built the
 * item.
 */
internal class ListAdapterLazy(
    private val view: PoqWishlistView
) : (() -> BasePagingAdapter<RecyclerView.ViewHolder>) {

    // The adapter is read when retry is invoked, not when the item is created
    override fun invoke() = view.get<LoadStateItemFactory>()
        .createItem(retryAction = { view.adapter.retry() })
}
