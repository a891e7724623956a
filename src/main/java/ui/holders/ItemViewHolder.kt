package ui.holders

import android.view.View
import app.image.setDebouncedClickListener
import app.list.ItemViewHolder as BaseItemViewHolder
import app.list.ItemViewModel
import app.rewards.Product
import app.image.sharedElementsFor
import listing.R
import ud0.Observer
import v2.Pair

open class ItemViewHolder(
    view: View,
    bindingVarId: Int,
    itemViewModel: ItemViewModel<in Product>,
    private val itemSelectedObserver:
    Observer<v2.Pair<Product, List<v2.Pair<View, String>>>>
) : BaseItemViewHolder<Product>(view, bindingVarId, itemViewModel) {
    private val itemView: View = view

    override fun bind(model: Product, i: Int) {
        super.bind(model, i)
        // Rebound on every bind, so a click reports the model shown now, not a model from a
        // recycled row. The secondary view may be absent and passed as null.
        binding?.root?.findViewById<View>(R.id.item_container)?.setDebouncedClickListener(
            300L,
            onClickListener = {
                itemSelectedObserver.onNext(
                    Pair(
                        model,
                        itemView.context.sharedElementsFor(
                            model.transitionName,
                            it,
                            binding?.root?.findViewById<View>(R.id.item_secondary_view)
                        )
                    )
                )
            }
        )
    }
}
