/*
 * Each createItem call builds a new PagingLoadStateAdapter, wired with the given retry action and
 * the loading and error holder factories supplied at construction.
 */
package app.loadstate

import androidx.recyclerview.widget.RecyclerView
import app.ui.paging.BasePagingAdapter
import app.ui.paging.PagingLoadStateAdapter

class DefaultLoadStateItemFactory(
    private val loadingViewHolderFactory: LoadingViewHolderFactory,
    private val errorViewHolderFactory: ErrorViewHolderFactory
) : LoadStateItemFactory {
    override fun createItem(retryAction: () -> Unit): BasePagingAdapter<RecyclerView.ViewHolder> {
        return PagingLoadStateAdapter(retryAction, loadingViewHolderFactory, errorViewHolderFactory)
    }
}
