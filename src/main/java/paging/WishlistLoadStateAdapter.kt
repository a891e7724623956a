package paging

import android.content.Context
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import app.loadstate.DefaultErrorViewHolderFactory
import app.loadstate.DefaultLoadingViewHolderFactory
import app.ui.paging.BasePagingAdapter
import app.ui.paging.PagingLoadStateAdapter

/**
 * The wishlist list's header or footer: a spinner while a page loads, an error row with retry when
 * it fails (the app's load-state rows).
 */
class WishlistLoadStateAdapter(
    context: Context,
    retryCallback: () -> Unit,
) : BasePagingAdapter<RecyclerView.ViewHolder>() {

    private val rows = PagingLoadStateAdapter(retryCallback, DefaultLoadingViewHolderFactory(), DefaultErrorViewHolderFactory())

    override fun getStateViewType(loadState: LoadState): Int = rows.getStateViewType(loadState)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder =
        rows.onCreateViewHolder(parent, loadState)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) =
        rows.onBindViewHolder(holder, loadState)
}
