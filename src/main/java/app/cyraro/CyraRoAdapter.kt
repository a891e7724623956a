/*
 * Shows a list of CyraRoInfo entries in a RecyclerView. ListAdapter diffs each submitted list on a
 * background thread using the companion callback. onCreateViewHolder inflates one row layout per
 * holder, and onBindViewHolder passes the item at that position to the holder.
 */
package app.cyraro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.image.resolveLayoutResource
import com.revolutionbeauty.revolutionbeauty.R
import ui.products.CyraRoInfo

/**
 * Adapter with the diff to implement the [ListAdapter].
 */
class CyraRoAdapter : ListAdapter<CyraRoInfo, CyraRoViewHolder>(diffCallback) {

    companion object {
        private val diffCallback: DiffUtil.ItemCallback<CyraRoInfo> = object : DiffUtil.ItemCallback<CyraRoInfo>() {
            override fun areItemsTheSame(oldItem: CyraRoInfo, newItem: CyraRoInfo): Boolean {
                // Rows are matched by title alone. Two entries that share a title count as the
                // same row, and a changed title counts as a removal plus an insertion.
                return oldItem.title == newItem.title
            }

            override fun areContentsTheSame(oldItem: CyraRoInfo, newItem: CyraRoInfo): Boolean {
                // Uses the equals of CyraRoInfo, so a row is rebound whenever it reports a
                // difference.
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: CyraRoViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The row layout id is first resolved through resolveLayoutResource. attachToRoot is false
     * because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CyraRoViewHolder =
        CyraRoViewHolder(
            LayoutInflater.from(parent.context).inflate(
                parent.context.resources.resolveLayoutResource(R.layout.rb_item_good_to_know_view),
                parent,
                false
            )
        )
}
