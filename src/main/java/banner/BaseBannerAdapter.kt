/*
 * Base for banner list adapters that diff items with a given callback and report a span size per
 * position.
 */
package banner

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBannerAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    diffUtil: DiffUtil.ItemCallback<T>,
) : ListAdapter<T, VH>(diffUtil) {
    abstract fun getSpanSize(position: Int): Int
}
