/*
 * Load-state row adapter for paged lists: it shows a loading row while a page loads and an error
 * row when loading fails. Each state maps to a view type, and onCreateViewHolder inflates the
 * matching resolved layout and wraps it with the loading or error factory. LoadStateAdapter by
 * default shows a row only for Loading and Error, so the NotLoading branches are reached only if
 * that default is overridden.
 */
package app.ui.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import app.image.resolveLayoutResource
import app.loadstate.ErrorViewHolderFactory
import app.loadstate.LoadingViewHolderFactory
import app.loadstate.viewholder.ErrorViewHolder
import app.loadstate.viewholder.LoadingViewHolder
import pagingres.LoadStateLayouts

/**
 * Paging adapter.
 *
 * @property retryAction Action to retry fetching data.
 * @property loadingViewHolderFactory The [LoadingViewHolderFactory].
 * @property errorViewHolderFactory The [ErrorViewHolderFactory].
 */
class PagingLoadStateAdapter(
    private val retryAction: () -> Unit,
    private val loadingViewHolderFactory: LoadingViewHolderFactory,
    private val errorViewHolderFactory: ErrorViewHolderFactory
) : BasePagingAdapter<RecyclerView.ViewHolder>() {

    /**
     * {@inheritDoc}
     */
    override fun getStateViewType(loadState: LoadState): Int = when (loadState) {
        // Types are 0 for loading, 1 for error and 2 for anything else, which here is NotLoading.
        LoadState.Loading -> 0
        is LoadState.Error -> 1
        else -> 2
    }

    /**
     * {@inheritDoc}
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        // The casts rely on onCreateViewHolder having built the holder for the same state;
        // NotLoading binds nothing.
        when (loadState) {
            LoadState.Loading -> (holder as LoadingViewHolder).bind()
            is LoadState.Error -> (holder as ErrorViewHolder).bind()
            is LoadState.NotLoading -> {}
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder =
        when (loadState) {
            LoadState.Loading -> createLoadingViewHolder(parent)
            is LoadState.Error -> createErrorViewHolder(parent)
            else -> throw UnsupportedOperationException("Unknown view")
        }

    /**
     * Inflates the error layout without attaching it to the parent, as RecyclerView requires, and
     * passes retryAction to the factory along with the view.
     */
    private fun createErrorViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layoutResource = parent.context.resources.resolveLayoutResource(
            LoadStateLayouts.errorLayout
        )
        return inflater.inflate(layoutResource, parent, false)
            .let { errorViewHolderFactory.createViewHolder(it, retryAction) }
    }

    /**
     * Same inflation as the error row, but the loading factory receives only the view.
     */
    private fun createLoadingViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layoutResource = parent.context.resources.resolveLayoutResource(
            LoadStateLayouts.loadingLayout
        )
        return inflater.inflate(layoutResource, parent, false)
            .let { loadingViewHolderFactory.createViewHolder(it) }
    }
}
