package com.obvador.platform.view.wishlistv3.ui

import androidx.recyclerview.widget.RecyclerView
import app.loadstate.LoadStateItemFactory
import org.koin.core.component.get
import app.ui.paging.BasePagingAdapter

/**
 * Builds a load-state item from the factory on every call; retry targets view.adapter, not this
 * item.
 */
internal class AdapterLazy(
    private val view: PoqWishlistView
) : (() -> BasePagingAdapter<RecyclerView.ViewHolder>) {

    // The adapter is read when retry is invoked, not when the item is created
    override fun invoke() = view.get<LoadStateItemFactory>()
        .createItem(retryAction = { view.adapter.retry() })
}
