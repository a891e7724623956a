// Stand-in for androidx.paging:paging-runtime's LoadStateAdapter, which no registry here serves.
// Written for this project on top of paging-common's real LoadState.
package androidx.paging

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter with at most one item that shows a LoadState (e.g. a spinner or a retry button as a
 * list footer). The item is shown while [displayLoadStateAsItem] holds for [loadState].
 */
abstract class LoadStateAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    var loadState: LoadState = LoadState.NotLoading(endOfPaginationReached = false)
        set(loadState) {
            if (field != loadState) {
                val oldItem = displayLoadStateAsItem(field)
                val newItem = displayLoadStateAsItem(loadState)
                // A state set while a list lays out (a bound row asked for the next page) is
                // announced after that pass, as RecyclerView allows no change during one.
                val notify = {
                    when {
                        oldItem && !newItem -> notifyItemRemoved(0)
                        newItem && !oldItem -> notifyItemInserted(0)
                        oldItem && newItem -> notifyItemChanged(0)
                    }
                }
                field = loadState
                recyclerView?.takeIf { it.isComputingLayout }?.post(notify) ?: notify()
            }
        }

    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        onCreateViewHolder(parent, loadState)

    final override fun onBindViewHolder(holder: VH, position: Int) = onBindViewHolder(holder, loadState)

    final override fun getItemViewType(position: Int): Int = getStateViewType(loadState)

    final override fun getItemCount(): Int = if (displayLoadStateAsItem(loadState)) 1 else 0

    abstract fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): VH

    abstract fun onBindViewHolder(holder: VH, loadState: LoadState)

    open fun getStateViewType(loadState: LoadState): Int = 0

    open fun displayLoadStateAsItem(loadState: LoadState): Boolean =
        loadState is LoadState.Loading || loadState is LoadState.Error
}
