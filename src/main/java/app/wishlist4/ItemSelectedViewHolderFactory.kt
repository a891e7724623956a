/*
 * Creates wishlist product view holders. Each call resolves the wishlist item layout from the
 * parent's resources, inflates it into the parent and asks the injected factory for an item view
 * model. It wraps these in a ui.holders ItemViewHolder bound under ViewIds.viewModel. Every holder
 * gets the same injected observer, which takes a product paired with a list of view and string
 * pairs.
 */
package app.wishlist4

import android.view.View
import android.view.ViewGroup
import app.image.resolveLayoutResource
import app.list.ItemViewHolder
import app.list.ItemViewModelFactory
import app.list.ViewHolderFactory
import app.rewards.Product
import resources.LayoutResources
import resources.ViewIds
import javax.inject.Inject
import io.reactivex.Observer
import ui.holders.ItemViewHolder as ItemSelectedViewHolder
import androidx.core.util.Pair

class ItemSelectedViewHolderFactory @Inject constructor(private val viewModelFactory: ItemViewModelFactory<Product>,
                                                        private val itemSelectedObserver: Observer<Pair<Product, List<Pair<View, String>>>>) :
    ViewHolderFactory<Product>() {

    override fun createViewHolder(parent: ViewGroup): ItemViewHolder<Product> {
        // This holds the parent's Resources, not a Context; resolveLayoutResource takes Resources.
        val context = parent.resources
        val layout = resolveLayoutResource(context, LayoutResources.wishlistItem)
        val view = inflate(parent, layout)
        val bindingId = ViewIds.viewModel
        val modelFactory = viewModelFactory
        val itemViewModel = modelFactory.createItemViewModel()
        val observer = itemSelectedObserver

        return ItemSelectedViewHolder(view, bindingId, itemViewModel, observer)
    }
}
