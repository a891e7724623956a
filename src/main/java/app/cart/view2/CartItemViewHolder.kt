/*
 * Binds one cart product row to a view model injected with the view's context, and wires the
 * delete, product-detail and move-to-wishlist clicks again on every bind. The navigation and
 * wishlist actions come from the constructor, so the holder only passes them the context, ids,
 * names and shared elements. The last bound item is kept in a field so that the single quantity
 * observer, registered once, acts on whichever item the recycled holder shows now.
 */
package app.cart.view2

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.cart.view.CartItemBaseViewHolder
import app.checkout6.CartItemViewModel
import app.image.getLifecycleOwner2
import app.image.sharedElementsFor
import app.image.setDebouncedClickListener
import cartlist.CartItem
import com.revolutionbeauty.revolutionbeauty.R
import livedata2.observeWithContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import androidx.core.util.Pair

class CartItemViewHolder(
    private val view: View,
    private val navigateToProductDetailAction: (
        Context,
        productImageUrl: String,
        productId: String,
        productName: String,
        sharedElements: List<Pair<View, String>>?
    ) -> Unit,
    private val moveToWishlistAction: (cartItemId: String) -> Unit
) : CartItemBaseViewHolder(view), KoinComponent {

    private val viewModel: CartItemViewModel by inject { parametersOf(view.context) }
    private var binding: ViewDataBinding? = DataBindingUtil.bind(view)
    /**
     * Replaced on each bind and read by the quantity observer instead of a captured item, because
     * that observer outlives the bind that created it.
     */
    private var currentCartItem: CartItem.CartItem? = null
    /**
     * Stops a rebound holder from adding another quantity observer, which would make one quantity
     * change call updateQuantity several times.
     */
    private var quantityObserved = false

    init {
        // Data-binding variable id 10 receives the view model.
        binding?.setVariable(10, viewModel)
    }

    override fun bind(cartItem: CartItem.CartItem) {
        // The lifecycle owner is set before the item is bound, so LiveData used by the layout is
        // observed against it.
        binding?.setLifecycleOwner(view.context.getLifecycleOwner2())
        currentCartItem = cartItem
        viewModel.bindCartItem(cartItem)
        binding?.root
            ?.findViewById<View>(R.id.cart_item_delete_image_view)
            ?.setOnClickListener {
                // Captures this bind's item; the next bind replaces the listener, so an old item
                // is never removed.
                viewModel.removeItem(cartItem)
            }
        if (!quantityObserved) {
            quantityObserved = true
            viewModel.quantitySelectorViewModel.quantity.observeWithContext(view.context) {
                currentCartItem?.let { item -> viewModel.updateQuantity(item) }
            }
        }

        binding?.root
            ?.findViewById<View>(R.id.cart_item_container)
            ?.setDebouncedClickListener(300L) {
                navigateToProductDetailAction(
                    view.context,
                    cartItem.imageUrl,
                    cartItem.productId,
                    cartItem.name,
                    view.context.sharedElementsFor(
                        cartItem.name,
                        it,
                        binding?.root?.findViewById<View>(R.id.product_card_image)
                    )
                )
            }
        binding?.root
            ?.findViewById<View>(R.id.cart_item_move_to_wishlist)
            ?.setDebouncedClickListener(300L) {
                moveToWishlistAction(cartItem.id)
            }
    }
}
