/*
 * Wishlist product row bound to a Koin-provided presenter. Construction attaches the presenter to
 * the binding and marks the row as a button for accessibility. Each bind passes the item to the
 * presenter, flushes bindings, then sets the content and delete listeners so they capture that
 * item.
 */
package app.wishlist.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import bindings.BindingVariables
import app.image.getLifecycleOwner
import app.image.markAsButtonForAccessibility
import app.image.setDebouncedClickListener
import app.image.sharedElementsFor
import wishlist.ui.WishlistItemUi
import app.productdetail.ProductDetailRequest
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import wishlist.ui2.WishlistItemContract
import wishlist.R

internal open class WishlistItemViewHolder(
    private val view: View,
    private val navigate: (ProductDetailRequest) -> Unit
) : WishlistItemHolder(view), KoinComponent {

    /**
     * Null if the view is not a data-binding layout; subclasses can read it, but only this class
     * assigns it.
     */
    protected var binding: ViewDataBinding? = DataBindingUtil.bind(view)
        private set
    private val presenter: WishlistItemContract by inject { parametersOf(view.context) }

    init {
        binding?.setVariable(BindingVariables.presenter, presenter)
        view.markAsButtonForAccessibility()
    }

    override fun bind(uiWishlistItem: WishlistItemUi.WishlistUiItem) {
        binding?.lifecycleOwner = view.context.getLifecycleOwner()
        presenter.bindItem(uiWishlistItem)
        // Applies the presenter's new values to the views immediately instead of waiting for the
        // next frame.
        binding?.executePendingBindings()
        binding?.root?.findViewById<View>(R.id.wishlist_item_content)?.setDebouncedClickListener(300) {
            navigate(
                ProductDetailRequest(
                    context = view.context,
                    productId = uiWishlistItem.productId,
                    listingId = uiWishlistItem.listingId,
                    imageUrl = uiWishlistItem.imageUrls.getOrNull(0),
                    view.context.sharedElementsFor(
                        presenter.getAttributes().value?.firstOrNull(),
                        it,
                        binding?.root?.findViewById<View>(R.id.wishlist_item_image)
                    )
                )
            )
        }
        binding?.root?.findViewById<View>(R.id.wishlist_item_delete)?.setOnClickListener {
            presenter.removeItem(uiWishlistItem)
        }
    }
}
