/*
 * Binds a Product into a list row. When the row's item container is tapped, through a click
 * listener with a 300 ms debounce argument, it sends the product and its shared-element transition
 * pairs to an observer.
 */
package ui.holders

import android.view.View
import app.image.setDebouncedClickListener
import app.list.ItemViewHolder as BaseItemViewHolder
import app.list.ItemViewModel
import app.rewards.Product
import app.image.sharedElementsFor
import listing.R
import io.reactivex.Observer
import androidx.core.util.Pair

open class ItemViewHolder(
    view: View,
    bindingVarId: Int,
    itemViewModel: ItemViewModel<in Product>,
    private val itemSelectedObserver:
    Observer<Pair<Product, List<Pair<View, String>>>>
) : BaseItemViewHolder<Product>(view, bindingVarId, itemViewModel) {
    private val itemView: View = view

    override fun bind(model: Product, i: Int) {
        super.bind(model, i)
        // Each bind attaches a new listener that captures this bind's model, so a reused row
        // reports its current product. The safe calls skip attaching the listener when there is no
        // binding or no item_container view.
        getBinding()?.root?.findViewById<View>(R.id.item_container)?.setDebouncedClickListener(
            300L,
            listenerBlock = {
                itemSelectedObserver.onNext(
                    Pair(
                        model,
                        itemView.context.sharedElementsFor(
                            model.transitionName,
                            it,
                            getBinding()?.root?.findViewById<View>(R.id.item_secondary_view)
                        )
                    )
                )
            }
        )
    }
}
