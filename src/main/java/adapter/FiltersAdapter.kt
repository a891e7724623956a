/*
 * Shows a list of filters as rows of four view types. getItemViewType picks a type from the item's
 * filter class, onCreateViewHolder inflates the matching holder, and onBindViewHolder casts the
 * item to the filter class that holder expects. Each multi-select holder gets the click callback
 * and one shared view pool. Updates go through ListAdapter: its diff treats two items as the same
 * row when their Filter ids match, and redraws a row when the items are not equal.
 */
package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.application.LayoutIds
import app.feature.cart.model.Filter
import app.filter.DefaultFilterViewHolder
import app.filter.MultiSelectionBaseViewHolder
import app.filter.MultiSelectionFilterViewHolder
import app.filter.RangeFilterBaseViewHolder
import app.filter.RangeFilterViewHolder
import app.filter.SimpleFilterViewHolder
import app.filter.SwitchViewHolder
import app.filter.UiFilterViewHolder

/**
 * The filters screen's rows, one per filter of the list: a multi-select filter (opening its values
 * through [openMultiSelectionDetailAction]), a toggle, the price range, or a client's own filter.
 */
open class FiltersAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val openMultiSelectionDetailAction: (Filter.MultiSelectFilter) -> Unit,
) : ListAdapter<T, VH>(SameFilter<T>()) {

    /** The value rows of the multi-select filters share their views. */
    private val recyclerViewPool = RecyclerView.RecycledViewPool()

    /**
     * Anything that is not one of the three known filter classes gets CUSTOM, including items that
     * are not Filters at all.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is Filter.MultiSelectFilter -> MULTI_SELECTION
        is Filter.ToggleFilter -> TOGGLE
        is Filter.PriceFilter -> PRICE
        else -> CUSTOM
    }

    /**
     * The cast to VH is unchecked at runtime, so a VH narrower than these holder classes fails
     * only later, where the holder is used as VH.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Every multi-select row gets the same pool, so each row's inner list of values can
            // reuse views recycled by the other multi-select rows.
            MULTI_SELECTION -> MultiSelectionFilterViewHolder(
                inflater.inflate(LayoutIds.filtersMultiSelectionRow, parent, false),
                openMultiSelectionDetailAction,
                recyclerViewPool
            )
            TOGGLE -> SwitchViewHolder(inflater.inflate(LayoutIds.filtersToggleRow, parent, false))
            PRICE -> RangeFilterViewHolder(inflater.inflate(LayoutIds.filtersPriceRow, parent, false))
            else -> DefaultFilterViewHolder(inflater.inflate(LayoutIds.filtersSelectedItem, parent, false))
        } as VH
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val filter = getItem(position)
        // Binding dispatches on the holder's class, and the casts assume the holder was created
        // for this item's view type. A holder of none of the four classes is left unbound.
        when (holder) {
            is MultiSelectionBaseViewHolder -> holder.bind(filter as Filter.MultiSelectFilter)
            is SimpleFilterViewHolder -> holder.bind(filter as Filter.ToggleFilter)
            is RangeFilterBaseViewHolder -> holder.bind(filter as Filter.PriceFilter)
            is UiFilterViewHolder -> (filter as? Filter.UiCustomFilter)?.let(holder::bind)
        }
    }

    /**
     * Items that are not Filters all have a null id, so any two of them count as the same item.
     */
    private class SameFilter<T : Any> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
            (oldItem as? Filter)?.id == (newItem as? Filter)?.id

        /**
         * Contents compare by equals, so a filter whose selected values change is redrawn in
         * place.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
    }

    /**
     * The values only need to differ, but getItemViewType and onCreateViewHolder must use the same
     * constants.
     */
    private companion object {
        const val MULTI_SELECTION = 0
        const val TOGGLE = 1
        const val CUSTOM = 2
        const val PRICE = 3
    }
}
