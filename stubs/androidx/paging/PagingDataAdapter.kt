// Stand-in for androidx.paging:paging-runtime's PagingDataAdapter, which no registry here serves.
// Written for this project on top of paging-common's real PagingDataPresenter.
package androidx.paging

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * A RecyclerView adapter that shows the items of a PagingData stream. Pages are presented by
 * paging-common's PagingDataPresenter; every change of the presented list notifies the adapter
 * (the real library computes a finer diff with [diffCallback]).
 */
abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    @Suppress("unused") private val diffCallback: DiffUtil.ItemCallback<T>,
    mainDispatcher: CoroutineContext = Dispatchers.Main,
) : RecyclerView.Adapter<VH>() {

    private val presenter = object : PagingDataPresenter<T>(mainDispatcher) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            // Not during a layout pass (see LoadStateAdapter): after it.
            @Suppress("NotifyDataSetChanged")
            recyclerView?.takeIf { it.isComputingLayout }?.post { notifyDataSetChanged() } ?: notifyDataSetChanged()
        }
    }

    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    /**
     * Collects [pagingData] while [lifecycle] is alive; a later call replaces the earlier stream.
     */
    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<T>) {
        lifecycle.coroutineScope.launch { presenter.collectFrom(pagingData) }
    }

    suspend fun submitData(pagingData: PagingData<T>) {
        presenter.collectFrom(pagingData)
    }

    /**
     * The item at [position]; reading it may trigger loading of the next page.
     */
    protected fun getItem(position: Int): T? = presenter[position]

    fun peek(index: Int): T? = presenter.peek(index)

    fun snapshot(): ItemSnapshotList<T> = presenter.snapshot()

    fun retry() = presenter.retry()

    fun refresh() = presenter.refresh()

    override fun getItemCount(): Int = presenter.size

    val loadStateFlow: Flow<CombinedLoadStates> get() = presenter.loadStateFlow.filterNotNull()

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) = presenter.addLoadStateListener(listener)

    fun removeLoadStateListener(listener: (CombinedLoadStates) -> Unit) = presenter.removeLoadStateListener(listener)

    fun withLoadStateHeader(header: LoadStateAdapter<*>): ConcatAdapter {
        addLoadStateListener { header.loadState = it.prepend }
        return ConcatAdapter(header, this)
    }

    fun withLoadStateFooter(footer: LoadStateAdapter<*>): ConcatAdapter {
        addLoadStateListener { footer.loadState = it.append }
        return ConcatAdapter(this, footer)
    }

    fun withLoadStateHeaderAndFooter(header: LoadStateAdapter<*>, footer: LoadStateAdapter<*>): ConcatAdapter {
        addLoadStateListener { loadStates ->
            header.loadState = loadStates.prepend
            footer.loadState = loadStates.append
        }
        return ConcatAdapter(header, this, footer)
    }
}
