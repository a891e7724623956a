/*
 * Shows one listing row by data binding to an injected ProductListingState and turns taps on its
 * card into navigation. The constructor binds the view and sets the state as the layout's
 * viewModel variable. Each bind attaches a lifecycle owner, pushes the item into the state,
 * flushes the bindings and installs a debounced click handler. A click records the item with the
 * tracker, then calls navigate with the product id, item id, first image URL and shared elements.
 */
package item.holder

import android.content.Context
import android.view.View
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.BindingVariables
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.feature.listing.ProductListingState
import app.image.getLifecycleOwner
import app.image.markAsButtonForAccessibility
import app.image.setDebouncedClickListener
import app.image.sharedElementsFor
import item.list_alternative.R
import listing2.ListItem
import tracking.ItemTracker

open class ItemHolder(
    private val view: View,
    private val navigate: (context: Context, productsId: String, sharedElementTransition1: String, sharedElementTransition2: String?, sharedElement: List<Pair<View, String>>) -> Unit
) : ItemHolderBase(view), KoinComponent {

    /**
     * Null when the view is not a data-binding layout. Then bind only updates the state and
     * installs no click handler, because the card is found through binding.root. The private
     * setter lets subclasses read the binding but not replace it.
     */
    protected var binding: ViewDataBinding? = DataBindingUtil.bind(view)
        private set
    private val itemViewModel: ProductListingState by inject()
    private val tracker: ItemTracker by inject()

    init {
        // Runs once per holder, so the layout keeps the same state object across rebinds and bind
        // only swaps the item inside it.
        binding?.setVariable(BindingVariables.viewModel, itemViewModel)
        view.markAsButtonForAccessibility()
    }

    override fun bind(item: ListItem.ListingItem) {
        // Set on every bind so that LiveData used by the layout is observed for the current
        // screen.
        binding?.lifecycleOwner = view.context.getLifecycleOwner()
        itemViewModel.setProductListItem(item)
        // Applies the new item at once rather than on the next frame, so a recycled row does not
        // briefly show the previous item.
        binding?.executePendingBindings()
        // The listener is replaced on each bind, so a click always uses the item bound last. Taps
        // closer together than 300 ms are dropped.
        binding?.root?.findViewById<View>(R.id.cardViewProducts)?.setDebouncedClickListener(300) {
            tracker.trackClick(item.id, item.name)
            // Image URLs are read at click time; the first may be null when no images are loaded,
            // and it also feeds the shared elements.
            navigate(
                view.context,
                item.productId
                ,
                item.id,
                itemViewModel.imageUrls.value?.getOrNull(0),
                view.context.sharedElementsFor(
                    itemViewModel.imageUrls.value?.getOrNull(0),
                    it,
                    binding?.root?.findViewById(R.id.imageViewTitle1)
                )
            )
        }
    }
}
