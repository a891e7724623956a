/*
 * Shows ListingItem entries in a paging list, inflating one layout for every row. It leaves holder
 * creation to the injected factory, which also receives the callback for navigating to product
 * detail. Rows are matched by id and counted as unchanged when the items are equal.
 */
package list.swipelike

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.recyclerview.widget.DiffUtil
import app.swipe.like.SwipeLikeViewHolderCreator
import app.image.resolveLayoutResource
import item.holder.ItemHolderBase
import listing2.ListItem.ListingItem
import swipelikeres.CymeTiaResources

open class CymeTiaAdapter(
    private val cymeTiaViewHolderFactory: SwipeLikeViewHolderCreator,
    private val navigateToProductDetailAction: (Context, String, String, String?, List<Pair<View, String>>) -> Unit
) : DiffListAdapter<ListingItem>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ListingItem>() {
            override fun areItemsTheSame(oldItem: ListingItem, newItem: ListingItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ListingItem, newItem: ListingItem) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolderBase {
        // The layout id is resolved through resources from one fixed entry, whatever the viewType
        // is.
        val resId = parent.context.resources.resolveLayoutResource(CymeTiaResources.cymeTiaLayout)
        val view = LayoutInflater.from(parent.context).inflate(resId, parent, false)
        return cymeTiaViewHolderFactory.createViewHolder(view, navigateToProductDetailAction)
    }

    override fun onBindViewHolder(viewHolder: ItemHolderBase, position: Int) {
        // getItem returns a nullable item; the !! makes binding throw when no item is at the
        // position.
        viewHolder.bind(getItem(position)!!)
    }
}
