package app.listing

import android.view.ViewGroup
import app.image.resolveLayoutResource
import app.list.ItemViewHolder
import app.list.ItemViewModelFactory
import app.list.ViewHolderFactory

/**
 * Data binding factory responsible for creating the view holder and inflating a xml.
 *
 * The factory is responsible to inflate and attach ItemViewModel to data binding.
 */
internal class BindingItemFactory<T : Any>(
    private val itemViewModelFactory: ItemViewModelFactory<T>,
    private val layoutId: Int,
    private val useAlias: Boolean,
    private val viewModelBindingId: Int
) : ViewHolderFactory<T>() {

    override fun createViewHolder(parent: ViewGroup): ItemViewHolder<T> {
        // With useAlias, layoutId goes through resolveLayoutResource before inflating; otherwise
        // it is inflated as given.
        val layoutRes = if (useAlias) {
            parent.resources.resolveLayoutResource(layoutId)
        } else {
            layoutId
        }

        // Each view holder gets its own item view model from the factory, bound under
        // viewModelBindingId.
        return ItemViewHolder(
            inflate(parent, layoutRes),
            viewModelBindingId,
            itemViewModelFactory.createItemViewModel()
        )
    }
}
